/*
 * Wraps the AllScoreModel constructor for dependency injection. Providers for the repository
 * manager, Gson and Application are captured once. Each get() reads one value from each and builds
 * a fresh AllScoreModel; the providers decide whether those values are shared between calls.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllScoreModel_Factory implements Factory<AllScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllScoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The order of arguments must match the AllScoreModel constructor: repository manager, Gson,
   * Application.
   */
  @Override
  public AllScoreModel get() {
    return new AllScoreModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; serves as a static entry point.
   */
  public static AllScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllScoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes resolved dependencies directly instead of providers.
   */
  public static AllScoreModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AllScoreModel(repositoryManager, gson, application);
  }
}
