/*
 * Adapts MapNearbyModule's layout manager provision to a Factory. get() routes through the static
 * helper, which calls the module on every request.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNearbyModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MapNearbyModule module;

  public MapNearbyModule_ProvideLayoutManagerFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static MapNearbyModule_ProvideLayoutManagerFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MapNearbyModule instance) {
    // A null layout manager throws NullPointerException with this message, whether it is reached
    // through get() or called statically.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
