/*
 * Creates AppUpdateModel objects from three stored providers. The constructor receives every
 * dependency, so get() is a single call. It resolves the repository manager, Gson and Application
 * in that order and returns a new instance each time.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateModel_Factory implements Factory<AppUpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppUpdateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching here: two get() calls give two distinct models.
   */
  @Override
  public AppUpdateModel get() {
    return new AppUpdateModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers.
   */
  public static AppUpdateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppUpdateModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from values the caller already holds, without touching any provider.
   */
  public static AppUpdateModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AppUpdateModel(repositoryManager, gson, application);
  }
}
