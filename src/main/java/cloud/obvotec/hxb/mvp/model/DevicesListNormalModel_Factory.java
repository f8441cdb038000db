/*
 * Creates DevicesListNormalModel instances for Dagger in two steps: construction with the
 * repository manager, then injection of Gson and Application through
 * DevicesListNormalModel_MembersInjector. Each get call returns a new object built from fresh
 * provider values.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesListNormalModel_Factory implements Factory<DevicesListNormalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DevicesListNormalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DevicesListNormalModel get() {
    // The new model's fields stay null until the two inject calls below, so code in the
    // constructor cannot rely on them.
    DevicesListNormalModel instance = new DevicesListNormalModel(repositoryManagerProvider.get());
    DevicesListNormalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DevicesListNormalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DevicesListNormalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DevicesListNormalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, with mGson and mApplication left null for the
   * caller to set.
   */
  public static DevicesListNormalModel newInstance(IRepositoryManager repositoryManager) {
    return new DevicesListNormalModel(repositoryManager);
  }
}
