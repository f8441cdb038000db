/*
 * Creates OrganizationHierarchyModel in two steps. First the constructor gets only the repository
 * manager, then the Gson and Application fields are filled through the members injector's static
 * setters. Each get() repeats both steps with fresh provider values and returns a new instance.
 * create() builds a factory from the three providers.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationHierarchyModel_Factory
    implements Factory<OrganizationHierarchyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationHierarchyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrganizationHierarchyModel get() {
    // Construct first, then inject. The fields can only be assigned once the object exists, and
    // without the two inject lines mGson and mApplication would stay null.
    OrganizationHierarchyModel instance = newInstance(repositoryManagerProvider.get());
    OrganizationHierarchyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application value is fetched from its provider here, after Gson has already been set.
    OrganizationHierarchyModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static OrganizationHierarchyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrganizationHierarchyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. A model made this way has null mGson and mApplication until
   * something injects them.
   */
  public static OrganizationHierarchyModel newInstance(IRepositoryManager repositoryManager) {
    return new OrganizationHierarchyModel(repositoryManager);
  }
}
