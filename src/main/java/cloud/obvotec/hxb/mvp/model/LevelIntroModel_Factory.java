/*
 * Creates LevelIntroModel instances for dependency injection. Because the model takes every
 * dependency through its constructor, get() only reads the three Providers and passes their values
 * along, with no separate injection step.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelIntroModel_Factory implements Factory<LevelIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LevelIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LevelIntroModel get() {
    // Providers are read left to right in argument order, and each get() builds a new model.
    return new LevelIntroModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LevelIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LevelIntroModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a fully initialised model from values the caller already holds, bypassing the
   * Providers.
   */
  public static LevelIntroModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new LevelIntroModel(repositoryManager, gson, application);
  }
}
