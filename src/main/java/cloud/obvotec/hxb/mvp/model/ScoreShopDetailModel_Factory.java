/*
 * Creates ScoreShopDetailModel instances for Dagger by passing one value from each of three stored
 * providers to the model's constructor. The model uses only constructor injection, so no members
 * injector step is needed. create turns providers into a factory, while newInstance constructs
 * from values the caller has already resolved.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreShopDetailModel_Factory implements Factory<ScoreShopDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreShopDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreShopDetailModel get() {
    // Values are read in constructor order, repository manager, Gson, then Application, and each
    // call returns a new model.
    return new ScoreShopDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreShopDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreShopDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No providers are involved; the caller supplies each dependency directly.
   */
  public static ScoreShopDetailModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScoreShopDetailModel(repositoryManager, gson, application);
  }
}
