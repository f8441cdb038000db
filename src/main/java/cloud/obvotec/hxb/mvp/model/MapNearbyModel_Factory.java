/*
 * Dagger factory that builds a MapNearbyModel in two steps: the constructor takes the repository
 * manager, then the members injector's static setters fill the Gson and Application fields. Each
 * get() call asks every provider once and returns the model it built. The static create method
 * wraps three providers, and newInstance only runs the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapNearbyModel_Factory implements Factory<MapNearbyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapNearbyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapNearbyModel get() {
    // The constructor must run before the field setters, since they write into the instance it
    // returns.
    MapNearbyModel instance = new MapNearbyModel(repositoryManagerProvider.get());
    MapNearbyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapNearbyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapNearbyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapNearbyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application fields stay null until
   * something injects them.
   */
  public static MapNearbyModel newInstance(IRepositoryManager repositoryManager) {
    return new MapNearbyModel(repositoryManager);
  }
}
