/*
 * Exposes the DailySignContract.View held by a DailySignModule through Dagger's Factory interface.
 * get() and the static helper both call provideDailySignView.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DailySignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailySignModule_ProvideDailySignViewFactory implements Factory<DailySignContract.View> {
  private final DailySignModule module;

  public DailySignModule_ProvideDailySignViewFactory(DailySignModule module) {
    this.module = module;
  }

  @Override
  public DailySignContract.View get() {
    return provideDailySignView(module);
  }

  public static DailySignModule_ProvideDailySignViewFactory create(DailySignModule module) {
    return new DailySignModule_ProvideDailySignViewFactory(module);
  }

  public static DailySignContract.View provideDailySignView(DailySignModule instance) {
    // A module constructed with a null view fails here, throwing with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideDailySignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
