/*
 * Supplies MapChildModel instances for dependency injection. The IRepositoryManager goes through
 * the constructor, then Gson and Application are written into the new object with
 * MapChildModel_MembersInjector's static setters.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapChildModel_Factory implements Factory<MapChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapChildModel get() {
    // The model has to exist before its fields can be set, so the constructor call comes first.
    // Each get() reads all three Providers again and returns a new model.
    MapChildModel instance = new MapChildModel(repositoryManagerProvider.get());
    MapChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, leaving mGson and mApplication null.
   */
  public static MapChildModel newInstance(IRepositoryManager repositoryManager) {
    return new MapChildModel(repositoryManager);
  }
}
