/*
 * Builds GroupVideoModel instances for dependency injection. The IRepositoryManager goes in
 * through the constructor, and Gson and Application are then set as fields through
 * GroupVideoModel_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupVideoModel_Factory implements Factory<GroupVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupVideoModel get() {
    // The model must exist before its fields can be set, so construction comes first. Each get()
    // call asks all three Providers again and returns a new model.
    GroupVideoModel instance = new GroupVideoModel(repositoryManagerProvider.get());
    GroupVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null unless the caller injects them
   * afterwards.
   */
  public static GroupVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupVideoModel(repositoryManager);
  }
}
