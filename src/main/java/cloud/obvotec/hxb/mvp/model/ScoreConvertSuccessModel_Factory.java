/*
 * Supplies ScoreConvertSuccessModel instances for Dagger by calling the three-argument constructor
 * with one value from each stored provider. No field injection step follows, because the model
 * takes everything through its constructor. create wraps a set of providers in a factory, while
 * newInstance builds straight from values that are already resolved.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreConvertSuccessModel_Factory implements Factory<ScoreConvertSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreConvertSuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreConvertSuccessModel get() {
    // Values are read in constructor parameter order, repository manager, Gson, then Application,
    // and every call builds a new model.
    return new ScoreConvertSuccessModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreConvertSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreConvertSuccessModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses no providers; the caller passes ready values and gets a model built directly from them.
   */
  public static ScoreConvertSuccessModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ScoreConvertSuccessModel(repositoryManager, gson, application);
  }
}
