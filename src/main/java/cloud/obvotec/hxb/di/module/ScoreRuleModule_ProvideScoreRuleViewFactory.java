/*
 * Supplies ScoreRuleContract.View by asking the stored ScoreRuleModule for the view on every get
 * call.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreRuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreRuleModule_ProvideScoreRuleViewFactory implements Factory<ScoreRuleContract.View> {
  private final ScoreRuleModule module;

  public ScoreRuleModule_ProvideScoreRuleViewFactory(ScoreRuleModule module) {
    this.module = module;
  }

  @Override
  public ScoreRuleContract.View get() {
    return provideScoreRuleView(module);
  }

  public static ScoreRuleModule_ProvideScoreRuleViewFactory create(ScoreRuleModule module) {
    return new ScoreRuleModule_ProvideScoreRuleViewFactory(module);
  }

  public static ScoreRuleContract.View provideScoreRuleView(ScoreRuleModule instance) {
    // The module returns its constructor argument, so a null view passed to ScoreRuleModule
    // becomes a NullPointerException here when the view is first requested.
    return Preconditions.checkNotNull(instance.provideScoreRuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
