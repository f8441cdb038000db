/*
 * Supplies ScoreShopDetailContract.View by reading the view stored in the wrapped
 * ScoreShopDetailModule, fresh on every get call.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreShopDetailModule_ProvideScoreShopDetailViewFactory implements Factory<ScoreShopDetailContract.View> {
  private final ScoreShopDetailModule module;

  public ScoreShopDetailModule_ProvideScoreShopDetailViewFactory(ScoreShopDetailModule module) {
    this.module = module;
  }

  @Override
  public ScoreShopDetailContract.View get() {
    return provideScoreShopDetailView(module);
  }

  public static ScoreShopDetailModule_ProvideScoreShopDetailViewFactory create(
      ScoreShopDetailModule module) {
    return new ScoreShopDetailModule_ProvideScoreShopDetailViewFactory(module);
  }

  public static ScoreShopDetailContract.View provideScoreShopDetailView(
      ScoreShopDetailModule instance) {
    // The module returns its constructor argument, so a module built with a null view throws
    // NullPointerException here at first use. This stops a null view from reaching whatever is
    // injected.
    return Preconditions.checkNotNull(instance.provideScoreShopDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
