/*
 * Supplies ScoreConvertSuccessContract.View by returning the view stored in a
 * ScoreConvertSuccessModule. It keeps only the module reference and reads it again on every get
 * call.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreConvertSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreConvertSuccessModule_ProvideScoreConvertSuccessViewFactory implements Factory<ScoreConvertSuccessContract.View> {
  private final ScoreConvertSuccessModule module;

  public ScoreConvertSuccessModule_ProvideScoreConvertSuccessViewFactory(ScoreConvertSuccessModule module) {
    this.module = module;
  }

  @Override
  public ScoreConvertSuccessContract.View get() {
    return provideScoreConvertSuccessView(module);
  }

  public static ScoreConvertSuccessModule_ProvideScoreConvertSuccessViewFactory create(
      ScoreConvertSuccessModule module) {
    return new ScoreConvertSuccessModule_ProvideScoreConvertSuccessViewFactory(module);
  }

  public static ScoreConvertSuccessContract.View provideScoreConvertSuccessView(
      ScoreConvertSuccessModule instance) {
    // The module returns its constructor argument unchanged. A module built with a null view
    // therefore makes this throw NullPointerException with the message below on the first request.
    return Preconditions.checkNotNull(instance.provideScoreConvertSuccessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
