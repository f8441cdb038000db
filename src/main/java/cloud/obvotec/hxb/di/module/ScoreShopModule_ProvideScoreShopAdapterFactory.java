/*
 * Supplies a ScoreShopAdapter to Dagger on each get() call by delegating to ScoreShopModule's
 * provideScoreShopAdapter method, and turns a null result into a NullPointerException.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.ScoreShopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreShopModule_ProvideScoreShopAdapterFactory implements Factory<ScoreShopAdapter> {
  private final ScoreShopModule module;

  public ScoreShopModule_ProvideScoreShopAdapterFactory(ScoreShopModule module) {
    this.module = module;
  }

  @Override
  public ScoreShopAdapter get() {
    return provideScoreShopAdapter(module);
  }

  public static ScoreShopModule_ProvideScoreShopAdapterFactory create(ScoreShopModule module) {
    return new ScoreShopModule_ProvideScoreShopAdapterFactory(module);
  }

  /**
   * The static form lets callers apply the same null check without a factory instance; a null
   * module fails at the method call.
   */
  public static ScoreShopAdapter provideScoreShopAdapter(ScoreShopModule instance) {
    return Preconditions.checkNotNull(instance.provideScoreShopAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
