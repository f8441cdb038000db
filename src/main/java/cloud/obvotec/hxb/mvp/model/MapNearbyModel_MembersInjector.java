/*
 * Fills the injected Gson and Application fields of an already built MapNearbyModel from two
 * providers. injectMembers pulls one value from each provider and hands it to the static setters,
 * which the factory also calls directly with values it has just read.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNearbyModel_MembersInjector implements MembersInjector<MapNearbyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapNearbyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapNearbyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapNearbyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapNearbyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMGson(MapNearbyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapNearbyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
