/*
 * Produces AlarmListModel objects in two steps. The repository manager goes to the constructor,
 * and Gson and Application are then assigned via AlarmListModel_MembersInjector. The three
 * providers are fixed when the factory is built, and each get() asks each of them for a value
 * again and returns a newly made model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmListModel_Factory implements Factory<AlarmListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmListModel get() {
    // The fields are written only after construction, so the constructor cannot use mGson or
    // mApplication.
    AlarmListModel instance = new AlarmListModel(repositoryManagerProvider.get());
    AlarmListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields null; callers that need them must inject members separately.
   */
  public static AlarmListModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmListModel(repositoryManager);
  }
}
