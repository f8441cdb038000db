/*
 * Supplies a ScoreHistoryAdapter by calling ScoreHistoryModule.provideScoreHistoryAdapter. That
 * method builds a new adapter each time, so this factory returns a new adapter per get call, and
 * only scoping outside it gives reuse.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.ScoreHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreHistoryModule_ProvideScoreHistoryAdapterFactory implements Factory<ScoreHistoryAdapter> {
  private final ScoreHistoryModule module;

  public ScoreHistoryModule_ProvideScoreHistoryAdapterFactory(ScoreHistoryModule module) {
    this.module = module;
  }

  @Override
  public ScoreHistoryAdapter get() {
    return provideScoreHistoryAdapter(module);
  }

  public static ScoreHistoryModule_ProvideScoreHistoryAdapterFactory create(ScoreHistoryModule module) {
    return new ScoreHistoryModule_ProvideScoreHistoryAdapterFactory(module);
  }

  public static ScoreHistoryAdapter provideScoreHistoryAdapter(ScoreHistoryModule instance) {
    // Never null with the shown module, which always constructs an adapter, but the check keeps
    // the non-null contract.
    return Preconditions.checkNotNull(instance.provideScoreHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
