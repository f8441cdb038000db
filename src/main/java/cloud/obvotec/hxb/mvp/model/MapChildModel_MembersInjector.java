/*
 * Sets the package-private mGson and mApplication fields of an already built MapChildModel, which
 * works because this class shares the model's package. injectMembers reads one value from each
 * Provider per call and passes it to the static setters. MapChildModel_Factory also calls those
 * setters.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapChildModel_MembersInjector implements MembersInjector<MapChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapChildModel instance) {
    // A repeated call overwrites both fields with whatever the Providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MapChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
