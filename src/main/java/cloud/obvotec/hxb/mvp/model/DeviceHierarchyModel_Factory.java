/*
 * Creates DeviceHierarchyModel instances for Dagger in two steps. The repository manager goes to
 * the constructor, then DeviceHierarchyModel_MembersInjector sets Gson and Application on the new
 * object. Every get call queries each provider and returns a new instance.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHierarchyModel_Factory implements Factory<DeviceHierarchyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceHierarchyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceHierarchyModel get() {
    // Fields are still null right after this constructor call; only the two inject calls that
    // follow fill them.
    DeviceHierarchyModel instance = new DeviceHierarchyModel(repositoryManagerProvider.get());
    DeviceHierarchyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceHierarchyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceHierarchyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceHierarchyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model from here has null mGson and mApplication until the caller
   * injects them.
   */
  public static DeviceHierarchyModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceHierarchyModel(repositoryManager);
  }
}
