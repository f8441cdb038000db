/*
 * Supplies ScoreShopBuidingContract.View by reading it from the wrapped ScoreShopBuidingModule on
 * every get call. The factory holds no view of its own.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopBuidingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreShopBuidingModule_ProvideScoreShopBuidingViewFactory implements Factory<ScoreShopBuidingContract.View> {
  private final ScoreShopBuidingModule module;

  public ScoreShopBuidingModule_ProvideScoreShopBuidingViewFactory(ScoreShopBuidingModule module) {
    this.module = module;
  }

  @Override
  public ScoreShopBuidingContract.View get() {
    return provideScoreShopBuidingView(module);
  }

  public static ScoreShopBuidingModule_ProvideScoreShopBuidingViewFactory create(
      ScoreShopBuidingModule module) {
    return new ScoreShopBuidingModule_ProvideScoreShopBuidingViewFactory(module);
  }

  public static ScoreShopBuidingContract.View provideScoreShopBuidingView(
      ScoreShopBuidingModule instance) {
    // The module returns its constructor argument unchanged. A module built with a null view
    // therefore throws NullPointerException here, with this message, on the first request.
    return Preconditions.checkNotNull(instance.provideScoreShopBuidingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
