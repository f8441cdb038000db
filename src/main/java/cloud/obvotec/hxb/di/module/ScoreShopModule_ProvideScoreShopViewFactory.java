/*
 * Hands Dagger the ScoreShopContract.View from ScoreShopModule, calling the module's
 * provideScoreShopView on every get() and refusing to return null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreShopModule_ProvideScoreShopViewFactory implements Factory<ScoreShopContract.View> {
  private final ScoreShopModule module;

  public ScoreShopModule_ProvideScoreShopViewFactory(ScoreShopModule module) {
    this.module = module;
  }

  @Override
  public ScoreShopContract.View get() {
    return provideScoreShopView(module);
  }

  public static ScoreShopModule_ProvideScoreShopViewFactory create(ScoreShopModule module) {
    return new ScoreShopModule_ProvideScoreShopViewFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module's provideScoreShopView returns null, so this
   * binding can never resolve to null.
   */
  public static ScoreShopContract.View provideScoreShopView(ScoreShopModule instance) {
    return Preconditions.checkNotNull(instance.provideScoreShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
