/*
 * Builds ScoreShopBuidingModel instances for Dagger in two steps: the constructor takes the
 * repository manager, then ScoreShopBuidingModel_MembersInjector's static setters assign Gson and
 * Application. The providers are stored once and queried on every get(), each call yielding a new
 * model. create wraps providers, while newInstance constructs without any field injection.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreShopBuidingModel_Factory implements Factory<ScoreShopBuidingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreShopBuidingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreShopBuidingModel get() {
    // The model must exist before its fields can be set, so anything in the constructor sees mGson
    // and mApplication as null.
    ScoreShopBuidingModel instance = new ScoreShopBuidingModel(repositoryManagerProvider.get());
    // Gson is set before Application; neither setter reads the other field, so the order carries
    // no constraint.
    ScoreShopBuidingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreShopBuidingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScoreShopBuidingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreShopBuidingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are unset; only the repository manager is
   * supplied.
   */
  public static ScoreShopBuidingModel newInstance(IRepositoryManager repositoryManager) {
    return new ScoreShopBuidingModel(repositoryManager);
  }
}
