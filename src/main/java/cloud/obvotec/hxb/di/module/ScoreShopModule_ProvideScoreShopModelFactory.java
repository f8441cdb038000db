/*
 * Supplies the ScoreShopContract.Model binding to Dagger. On each get(), it first pulls a
 * ScoreShopModel from the injected provider, then passes it through the module's
 * provideScoreShopModel method, and throws if that returns null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreShopModule_ProvideScoreShopModelFactory implements Factory<ScoreShopContract.Model> {
  private final ScoreShopModule module;

  /**
   * This provider is queried once per get() call, so whether the same model is reused is decided
   * by how the provider is scoped, not by this factory.
   */
  private final Provider<ScoreShopModel> modelProvider;

  public ScoreShopModule_ProvideScoreShopModelFactory(ScoreShopModule module,
      Provider<ScoreShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreShopContract.Model get() {
    return provideScoreShopModel(module, modelProvider.get());
  }

  public static ScoreShopModule_ProvideScoreShopModelFactory create(ScoreShopModule module,
      Provider<ScoreShopModel> modelProvider) {
    return new ScoreShopModule_ProvideScoreShopModelFactory(module, modelProvider);
  }

  /**
   * A null from the module aborts with a NullPointerException instead of injecting null.
   */
  public static ScoreShopContract.Model provideScoreShopModel(ScoreShopModule instance,
      ScoreShopModel model) {
    return Preconditions.checkNotNull(instance.provideScoreShopModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
