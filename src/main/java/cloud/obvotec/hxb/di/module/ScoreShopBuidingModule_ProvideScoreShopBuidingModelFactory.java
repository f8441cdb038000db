/*
 * Supplies ScoreShopBuidingContract.Model. Each get call pulls a ScoreShopBuidingModel from its
 * provider and passes it through ScoreShopBuidingModule.provideScoreShopBuidingModel, which
 * returns the same object typed as the contract. The factory caches nothing, so reuse depends on
 * the provider or an outer scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopBuidingContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopBuidingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreShopBuidingModule_ProvideScoreShopBuidingModelFactory implements Factory<ScoreShopBuidingContract.Model> {
  private final ScoreShopBuidingModule module;

  private final Provider<ScoreShopBuidingModel> modelProvider;

  public ScoreShopBuidingModule_ProvideScoreShopBuidingModelFactory(ScoreShopBuidingModule module,
      Provider<ScoreShopBuidingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreShopBuidingContract.Model get() {
    return provideScoreShopBuidingModel(module, modelProvider.get());
  }

  public static ScoreShopBuidingModule_ProvideScoreShopBuidingModelFactory create(
      ScoreShopBuidingModule module, Provider<ScoreShopBuidingModel> modelProvider) {
    return new ScoreShopBuidingModule_ProvideScoreShopBuidingModelFactory(module, modelProvider);
  }

  public static ScoreShopBuidingContract.Model provideScoreShopBuidingModel(
      ScoreShopBuidingModule instance, ScoreShopBuidingModel model) {
    // Static entry usable without a factory instance. A null from the module, which with the shown
    // module means a null from the provider, throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScoreShopBuidingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
