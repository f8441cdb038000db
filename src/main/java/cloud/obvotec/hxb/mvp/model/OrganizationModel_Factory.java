/*
 * Creates OrganizationModel by constructing it with the repository manager and then setting Gson
 * and Application through OrganizationModel_MembersInjector's static setters. get() does this with
 * fresh provider values on each call. create() builds a factory, and newInstance() only
 * constructs.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationModel_Factory implements Factory<OrganizationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrganizationModel get() {
    // The order matters: the object must exist before its fields can be injected. If the two
    // following lines were dropped, both injected fields would stay null.
    OrganizationModel instance = newInstance(repositoryManagerProvider.get());
    OrganizationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrganizationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrganizationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrganizationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The returned model still needs field injection before mGson and mApplication
   * are set.
   */
  public static OrganizationModel newInstance(IRepositoryManager repositoryManager) {
    return new OrganizationModel(repositoryManager);
  }
}
