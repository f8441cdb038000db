/*
 * A Dagger Factory for UseScoreModel, which receives all of its dependencies through its
 * constructor. The factory keeps a provider for the repository manager, one for Gson and one for
 * Application. get() resolves each provider at call time and passes the values in constructor
 * order. create() wraps the providers, and newInstance() builds the model from values already at
 * hand.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseScoreModel_Factory implements Factory<UseScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UseScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseScoreModel get() {
    // Each call builds a separate model, because the factory never stores the instance it returns.
    return new UseScoreModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static UseScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UseScoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UseScoreModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application mApplication) {
    return new UseScoreModel(repositoryManager, gson, mApplication);
  }
}
