/*
 * Supplies ScoreShopDetailContract.Model by taking a ScoreShopDetailModel from its provider on
 * every get call. The model passes through ScoreShopDetailModule.provideScoreShopDetailModel,
 * which returns that same object as the contract type. Nothing is cached here, so sharing comes
 * from the provider or an outer scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreShopDetailModule_ProvideScoreShopDetailModelFactory implements Factory<ScoreShopDetailContract.Model> {
  private final ScoreShopDetailModule module;

  private final Provider<ScoreShopDetailModel> modelProvider;

  public ScoreShopDetailModule_ProvideScoreShopDetailModelFactory(ScoreShopDetailModule module,
      Provider<ScoreShopDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreShopDetailContract.Model get() {
    return provideScoreShopDetailModel(module, modelProvider.get());
  }

  public static ScoreShopDetailModule_ProvideScoreShopDetailModelFactory create(
      ScoreShopDetailModule module, Provider<ScoreShopDetailModel> modelProvider) {
    return new ScoreShopDetailModule_ProvideScoreShopDetailModelFactory(module, modelProvider);
  }

  public static ScoreShopDetailContract.Model provideScoreShopDetailModel(
      ScoreShopDetailModule instance, ScoreShopDetailModel model) {
    // Throws NullPointerException with this message if the module returns null. With the shown
    // module, that happens only when the provider returned null.
    return Preconditions.checkNotNull(instance.provideScoreShopDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
