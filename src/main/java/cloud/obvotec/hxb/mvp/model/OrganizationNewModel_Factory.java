/*
 * Builds OrganizationNewModel instances in two stages. The repository manager goes into the
 * constructor, and then Gson and the Application are set through the members injector's static
 * helpers. Each get() call reads one value from each of the three providers and returns a new
 * model. Any reuse of a model depends on whatever holds this factory, not on the factory itself.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationNewModel_Factory implements Factory<OrganizationNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrganizationNewModel get() {
    // Construction must come before field injection, because the injector helpers need an
    // instance; until the next two lines run, mGson and mApplication are null.
    OrganizationNewModel instance = new OrganizationNewModel(repositoryManagerProvider.get());
    OrganizationNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrganizationNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrganizationNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrganizationNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps null mGson and mApplication unless
   * something injects them afterwards.
   */
  public static OrganizationNewModel newInstance(IRepositoryManager repositoryManager) {
    return new OrganizationNewModel(repositoryManager);
  }
}
