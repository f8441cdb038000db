/*
 * Builds ReportEditModel instances for Dagger in two stages: the constructor receives the
 * repository manager, then the Gson and Application fields are filled through the static setters
 * of ReportEditModel_MembersInjector. The three providers are captured once when the factory is
 * made, and each get() call asks every provider afresh and returns a new model, since the factory
 * caches nothing.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportEditModel_Factory implements Factory<ReportEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportEditModel get() {
    // The object has to exist before its fields can be assigned, so construction comes first; any
    // code in the model constructor still sees mGson and mApplication unset.
    ReportEditModel instance = new ReportEditModel(repositoryManagerProvider.get());
    ReportEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has only its repository manager; mGson and
   * mApplication stay unset unless the caller assigns them.
   */
  public static ReportEditModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportEditModel(repositoryManager);
  }
}
