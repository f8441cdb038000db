/*
 * Supplies ScoreHistoryContract.View by reading the view stored in the ScoreHistoryModule it
 * wraps, once per get call.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreHistoryModule_ProvideScoreHistoryViewFactory implements Factory<ScoreHistoryContract.View> {
  private final ScoreHistoryModule module;

  public ScoreHistoryModule_ProvideScoreHistoryViewFactory(ScoreHistoryModule module) {
    this.module = module;
  }

  @Override
  public ScoreHistoryContract.View get() {
    return provideScoreHistoryView(module);
  }

  public static ScoreHistoryModule_ProvideScoreHistoryViewFactory create(ScoreHistoryModule module) {
    return new ScoreHistoryModule_ProvideScoreHistoryViewFactory(module);
  }

  public static ScoreHistoryContract.View provideScoreHistoryView(ScoreHistoryModule instance) {
    // The module hands back its constructor argument, so a module built with a null view throws
    // NullPointerException here on first use.
    return Preconditions.checkNotNull(instance.provideScoreHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
