/*
 * Supplies a ScoreItemAdapter to Dagger by calling UseScoreModule.provideScoreItemAdapter on every
 * get(), which constructs a new adapter on each call, and throws if the result is null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseScoreModule_ProvideScoreItemAdapterFactory implements Factory<ScoreItemAdapter> {
  private final UseScoreModule module;

  public UseScoreModule_ProvideScoreItemAdapterFactory(UseScoreModule module) {
    this.module = module;
  }

  @Override
  public ScoreItemAdapter get() {
    return provideScoreItemAdapter(module);
  }

  public static UseScoreModule_ProvideScoreItemAdapterFactory create(UseScoreModule module) {
    return new UseScoreModule_ProvideScoreItemAdapterFactory(module);
  }

  /**
   * Usable without a factory instance. Because the module always builds the adapter with new, this
   * null check cannot trip for that module.
   */
  public static ScoreItemAdapter provideScoreItemAdapter(UseScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideScoreItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
