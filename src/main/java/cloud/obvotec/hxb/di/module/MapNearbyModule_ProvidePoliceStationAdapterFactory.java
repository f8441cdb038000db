/*
 * Adapts MapNearbyModule.providePoliceStationAdapter to a Factory. Each get() calls the module
 * method again, and the factory keeps only the module reference.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.PoliceStationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNearbyModule_ProvidePoliceStationAdapterFactory implements Factory<PoliceStationAdapter> {
  /**
   * Module instance supplied at construction, through which every provision goes.
   */
  private final MapNearbyModule module;

  public MapNearbyModule_ProvidePoliceStationAdapterFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public PoliceStationAdapter get() {
    return providePoliceStationAdapter(module);
  }

  public static MapNearbyModule_ProvidePoliceStationAdapterFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvidePoliceStationAdapterFactory(module);
  }

  public static PoliceStationAdapter providePoliceStationAdapter(MapNearbyModule instance) {
    // A null adapter throws NullPointerException with this message instead of reaching the
    // injected consumer.
    return Preconditions.checkNotNull(
        instance.providePoliceStationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
