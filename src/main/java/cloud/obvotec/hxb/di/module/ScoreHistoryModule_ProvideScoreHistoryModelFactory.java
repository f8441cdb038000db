/*
 * Supplies ScoreHistoryContract.Model from a ScoreHistoryModel obtained through its provider. The
 * model is routed through ScoreHistoryModule.provideScoreHistoryModel, which returns its argument
 * unchanged.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreHistoryContract;
import cloud.obvotec.hxb.mvp.model.ScoreHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreHistoryModule_ProvideScoreHistoryModelFactory implements Factory<ScoreHistoryContract.Model> {
  private final ScoreHistoryModule module;

  /**
   * Queried on each get call. The factory stores the provider, not a model.
   */
  private final Provider<ScoreHistoryModel> modelProvider;

  public ScoreHistoryModule_ProvideScoreHistoryModelFactory(ScoreHistoryModule module,
      Provider<ScoreHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreHistoryContract.Model get() {
    return provideScoreHistoryModel(module, modelProvider.get());
  }

  public static ScoreHistoryModule_ProvideScoreHistoryModelFactory create(ScoreHistoryModule module,
      Provider<ScoreHistoryModel> modelProvider) {
    return new ScoreHistoryModule_ProvideScoreHistoryModelFactory(module, modelProvider);
  }

  public static ScoreHistoryContract.Model provideScoreHistoryModel(ScoreHistoryModule instance,
      ScoreHistoryModel model) {
    // Throws NullPointerException with this message if the module yields null, which with the
    // shown module means the provider returned null.
    return Preconditions.checkNotNull(instance.provideScoreHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
