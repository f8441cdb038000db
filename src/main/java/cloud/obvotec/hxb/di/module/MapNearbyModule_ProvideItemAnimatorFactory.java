/*
 * Adapts MapNearbyModule's item animator provision to a Factory. get() delegates to the static
 * helper, which calls the module each time and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapNearbyModule_ProvideItemAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final MapNearbyModule module;

  public MapNearbyModule_ProvideItemAnimatorFactory(MapNearbyModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static MapNearbyModule_ProvideItemAnimatorFactory create(MapNearbyModule module) {
    return new MapNearbyModule_ProvideItemAnimatorFactory(module);
  }

  public static RecyclerView.ItemAnimator provideItemAnimator(MapNearbyModule instance) {
    // Both get() and direct callers of this static method go through the same check, and a null
    // animator throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
