/*
 * Exposes the view stored in a CyqzConfigModule as a Dagger Factory. Both get() and the static
 * helper call provideCyqzConfigView, which returns the constructor argument.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CyqzConfigModule_ProvideCyqzConfigViewFactory implements Factory<CyqzConfigContract.View> {
  private final CyqzConfigModule module;

  public CyqzConfigModule_ProvideCyqzConfigViewFactory(CyqzConfigModule module) {
    this.module = module;
  }

  @Override
  public CyqzConfigContract.View get() {
    return provideCyqzConfigView(module);
  }

  public static CyqzConfigModule_ProvideCyqzConfigViewFactory create(CyqzConfigModule module) {
    return new CyqzConfigModule_ProvideCyqzConfigViewFactory(module);
  }

  public static CyqzConfigContract.View provideCyqzConfigView(CyqzConfigModule instance) {
    // A module built with a null view fails here with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideCyqzConfigView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
