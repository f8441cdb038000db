/*
 * A Dagger Factory that builds ScoreShopModel by constructor injection. It keeps one provider each
 * for the repository manager, Gson and Application. Each get() call reads all three providers and
 * passes the values to the constructor in that order. The static create() wraps providers into a
 * factory, while newInstance() takes values that are already resolved and skips the providers
 * entirely.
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
public final class ScoreShopModel_Factory implements Factory<ScoreShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreShopModel get() {
    // A new model is built on every call, and the providers are read at this moment rather than
    // when the factory was constructed, so each call sees whatever the providers return now.
    return new ScoreShopModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreShopModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScoreShopModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application mApplication) {
    return new ScoreShopModel(repositoryManager, gson, mApplication);
  }
}
