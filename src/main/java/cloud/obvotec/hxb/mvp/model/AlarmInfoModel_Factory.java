/*
 * Creates AlarmInfoModel instances in two stages. The constructor receives only the repository
 * manager; then the Gson and Application fields are set through the static helpers of
 * AlarmInfoModel_MembersInjector. Every get() call repeats both stages with fresh provider values
 * and returns a new model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmInfoModel_Factory implements Factory<AlarmInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmInfoModel get() {
    // Construct first. The injected fields stay null until the two injector calls below run, so
    // the instance must not be handed out before then.
    AlarmInfoModel instance = new AlarmInfoModel(repositoryManagerProvider.get());
    AlarmInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, leaving mGson and mApplication unset.
   */
  public static AlarmInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmInfoModel(repositoryManager);
  }
}
