/*
 * Supplies the Gson and Application fields of an existing MyMessageModel. injectMembers takes one
 * value from each stored provider and passes it to a static setter, and the factory calls those
 * setters directly, so the same assignment code serves both paths.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageModel_MembersInjector implements MembersInjector<MyMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly with no check, so calling it again replaces the previous
   * Application reference.
   */
  public static void injectMApplication(MyMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
