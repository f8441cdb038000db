/*
 * Creates ScoreHistoryModel instances for Dagger by passing one value from each of three stored
 * providers to the model's constructor. Everything goes through the constructor, so no members
 * injector is involved. create builds the factory from providers, while newInstance skips
 * providers and constructs from values the caller already holds.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreHistoryModel_Factory implements Factory<ScoreHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreHistoryModel get() {
    // Arguments are fetched in constructor order: repository manager, Gson, then Application. Each
    // call produces a new model.
    return new ScoreHistoryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreHistoryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path; no provider is consulted.
   */
  public static ScoreHistoryModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScoreHistoryModel(repositoryManager, gson, application);
  }
}
