/*
 * Provides ScoreRuleModel instances for Dagger by calling the three-argument constructor with one
 * value from each provider, captured when the factory is created. With no field injection, get()
 * is a single constructor call. create wraps providers, while newInstance builds from already
 * resolved values.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRuleModel_Factory implements Factory<ScoreRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreRuleModel get() {
    // Providers are read in parameter order, repository manager, Gson, then Application, and a new
    // model is returned on each call.
    return new ScoreRuleModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreRuleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers; the caller supplies every dependency.
   */
  public static ScoreRuleModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScoreRuleModel(repositoryManager, gson, application);
  }
}
