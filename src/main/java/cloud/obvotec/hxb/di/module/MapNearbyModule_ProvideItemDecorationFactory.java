/*
 * Adapts MapNearbyModule's item decoration provision to a Factory. Every get() asks the module
 * again, so this class keeps no decoration itself.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNearbyModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final MapNearbyModule module;

  public MapNearbyModule_ProvideItemDecorationFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(module);
  }

  public static MapNearbyModule_ProvideItemDecorationFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvideItemDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(MapNearbyModule instance) {
    // The same null check serves get() and direct static callers, and a null decoration throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
