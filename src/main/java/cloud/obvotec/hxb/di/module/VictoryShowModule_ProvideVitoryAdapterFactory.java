/*
 * Supplies a VictoryAdapter to Dagger by calling VictoryShowModule.provideVitoryAdapter on each
 * get(), and throws a NullPointerException when the module returns null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.VictoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VictoryShowModule_ProvideVitoryAdapterFactory implements Factory<VictoryAdapter> {
  private final VictoryShowModule module;

  public VictoryShowModule_ProvideVitoryAdapterFactory(VictoryShowModule module) {
    this.module = module;
  }

  @Override
  public VictoryAdapter get() {
    return provideVitoryAdapter(module);
  }

  public static VictoryShowModule_ProvideVitoryAdapterFactory create(VictoryShowModule module) {
    return new VictoryShowModule_ProvideVitoryAdapterFactory(module);
  }

  /**
   * A static counterpart that applies the same null check for callers holding the module; a null
   * module fails at the method call.
   */
  public static VictoryAdapter provideVitoryAdapter(VictoryShowModule instance) {
    return Preconditions.checkNotNull(instance.provideVitoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
