/*
 * Creates DeviceMapModel instances for Dagger. The repository manager is passed to the
 * constructor, then Gson and Application are set through DeviceMapModel_MembersInjector. Each get
 * call takes values from all three providers and returns a new object.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMapModel_Factory implements Factory<DeviceMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceMapModel get() {
    // Field injection must follow construction; until the next two lines run, the model's Gson and
    // Application are null.
    DeviceMapModel instance = new DeviceMapModel(repositoryManagerProvider.get());
    DeviceMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the returned model lacks Gson and Application until something injects
   * them.
   */
  public static DeviceMapModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceMapModel(repositoryManager);
  }
}
