/*
 * Sets the two field-injected members of AlarmInfoModel, Gson and Application, on an existing
 * instance. injectMembers draws one value from each stored provider and hands it to the static
 * setters. AlarmInfoModel_Factory also calls those setters directly, right after constructing a
 * model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmInfoModel_MembersInjector implements MembersInjector<AlarmInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mGson in AlarmInfoModel cannot be
   * private.
   */
  public static void injectMGson(AlarmInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
