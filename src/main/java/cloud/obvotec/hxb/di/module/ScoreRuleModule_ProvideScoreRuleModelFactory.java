/*
 * Supplies ScoreRuleContract.Model by getting a ScoreRuleModel from its provider on each get call.
 * The model passes through ScoreRuleModule.provideScoreRuleModel, which returns it unchanged.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreRuleContract;
import cloud.obvotec.hxb.mvp.model.ScoreRuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreRuleModule_ProvideScoreRuleModelFactory implements Factory<ScoreRuleContract.Model> {
  private final ScoreRuleModule module;

  private final Provider<ScoreRuleModel> modelProvider;

  public ScoreRuleModule_ProvideScoreRuleModelFactory(ScoreRuleModule module,
      Provider<ScoreRuleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreRuleContract.Model get() {
    return provideScoreRuleModel(module, modelProvider.get());
  }

  /**
   * Static builder taking the module and the provider. Both are stored as given, without null
   * checks.
   */
  public static ScoreRuleModule_ProvideScoreRuleModelFactory create(ScoreRuleModule module,
      Provider<ScoreRuleModel> modelProvider) {
    return new ScoreRuleModule_ProvideScoreRuleModelFactory(module, modelProvider);
  }

  public static ScoreRuleContract.Model provideScoreRuleModel(ScoreRuleModule instance,
      ScoreRuleModel model) {
    // Rejects a null result with NullPointerException and this message. With the shown module,
    // that happens only when the provider itself returns null.
    return Preconditions.checkNotNull(instance.provideScoreRuleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
