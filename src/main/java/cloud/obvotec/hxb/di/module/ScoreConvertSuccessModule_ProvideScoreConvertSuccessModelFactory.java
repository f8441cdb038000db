/*
 * Supplies ScoreConvertSuccessContract.Model by pulling a ScoreConvertSuccessModel from its
 * provider and passing it through ScoreConvertSuccessModule.provideScoreConvertSuccessModel, which
 * returns the same object. Each get call asks the provider and the module again. Any sharing of
 * instances therefore comes from the provider or an outer scope, not from this class.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreConvertSuccessContract;
import cloud.obvotec.hxb.mvp.model.ScoreConvertSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreConvertSuccessModule_ProvideScoreConvertSuccessModelFactory implements Factory<ScoreConvertSuccessContract.Model> {
  private final ScoreConvertSuccessModule module;

  private final Provider<ScoreConvertSuccessModel> modelProvider;

  public ScoreConvertSuccessModule_ProvideScoreConvertSuccessModelFactory(ScoreConvertSuccessModule module,
      Provider<ScoreConvertSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreConvertSuccessContract.Model get() {
    return provideScoreConvertSuccessModel(module, modelProvider.get());
  }

  public static ScoreConvertSuccessModule_ProvideScoreConvertSuccessModelFactory create(
      ScoreConvertSuccessModule module, Provider<ScoreConvertSuccessModel> modelProvider) {
    return new ScoreConvertSuccessModule_ProvideScoreConvertSuccessModelFactory(module, modelProvider);
  }

  public static ScoreConvertSuccessContract.Model provideScoreConvertSuccessModel(
      ScoreConvertSuccessModule instance, ScoreConvertSuccessModel model) {
    // A null from the module throws NullPointerException here rather than handing null to the
    // caller. With the module shown, that happens only if the provider yields null.
    return Preconditions.checkNotNull(instance.provideScoreConvertSuccessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
