/*
 * Fills GroupVideoModel's package-private mGson and mApplication fields on an already constructed
 * instance, which works because this class shares the model's package. injectMembers reads each
 * Provider once per call and delegates to the static setters. GroupVideoModel_Factory also calls
 * those setters directly.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupVideoModel_MembersInjector implements MembersInjector<GroupVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupVideoModel instance) {
    // Order here is Gson then Application; neither setter reads the other field, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
