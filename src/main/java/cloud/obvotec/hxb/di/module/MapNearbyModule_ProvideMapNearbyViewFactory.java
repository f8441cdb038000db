/*
 * Adapts MapNearbyModule.provideMapNearbyView to a Factory, returning whatever view the module
 * yields on each get().
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNearbyModule_ProvideMapNearbyViewFactory implements Factory<MapNearbyContract.View> {
  private final MapNearbyModule module;

  public MapNearbyModule_ProvideMapNearbyViewFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public MapNearbyContract.View get() {
    return provideMapNearbyView(module);
  }

  public static MapNearbyModule_ProvideMapNearbyViewFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvideMapNearbyViewFactory(module);
  }

  public static MapNearbyContract.View provideMapNearbyView(MapNearbyModule instance) {
    // A null view stops injection here with NullPointerException and this message, so consumers
    // never receive null by this path.
    return Preconditions.checkNotNull(
        instance.provideMapNearbyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
