/*
 * Adapts MapNearbyModule.provideList to a Factory of List<PoiItem>. get() asks the module again on
 * every call, so whether callers share one list depends on the module method.
 */
package cloud.obvotec.hxb.di.module;

import com.amap.api.services.core.PoiItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MapNearbyModule_ProvideListFactory implements Factory<List<PoiItem>> {
  private final MapNearbyModule module;

  public MapNearbyModule_ProvideListFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public List<PoiItem> get() {
    return provideList(module);
  }

  public static MapNearbyModule_ProvideListFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvideListFactory(module);
  }

  public static List<PoiItem> provideList(MapNearbyModule instance) {
    // An empty list passes, and only null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
