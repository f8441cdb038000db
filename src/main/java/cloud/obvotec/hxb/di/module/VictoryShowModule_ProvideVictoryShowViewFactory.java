/*
 * Hands Dagger the VictoryShowContract.View from VictoryShowModule by calling
 * provideVictoryShowView on each get(), and refuses to return null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VictoryShowModule_ProvideVictoryShowViewFactory implements Factory<VictoryShowContract.View> {
  private final VictoryShowModule module;

  public VictoryShowModule_ProvideVictoryShowViewFactory(VictoryShowModule module) {
    this.module = module;
  }

  @Override
  public VictoryShowContract.View get() {
    return provideVictoryShowView(module);
  }

  public static VictoryShowModule_ProvideVictoryShowViewFactory create(VictoryShowModule module) {
    return new VictoryShowModule_ProvideVictoryShowViewFactory(module);
  }

  /**
   * A null view from the module surfaces here as a NullPointerException at injection time, not
   * later when the view is first used.
   */
  public static VictoryShowContract.View provideVictoryShowView(VictoryShowModule instance) {
    return Preconditions.checkNotNull(instance.provideVictoryShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
