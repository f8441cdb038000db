/*
 * Supplies the empty Integer-to-Drawable map from the static DeviceMapModule.provideMap as a
 * Dagger Factory.
 */
package cloud.obvotec.hxb.di.module;

import android.graphics.drawable.Drawable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class DeviceMapModule_ProvideMapFactory implements Factory<Map<Integer, Drawable>> {
  /**
   * The factory has no dependencies or state, so one shared instance serves every create() call.
   */
  private static final DeviceMapModule_ProvideMapFactory INSTANCE = new DeviceMapModule_ProvideMapFactory();

  @Override
  public Map<Integer, Drawable> get() {
    return provideMap();
  }

  public static DeviceMapModule_ProvideMapFactory create() {
    return INSTANCE;
  }

  public static Map<Integer, Drawable> provideMap() {
    // Each call creates a new map. Sharing comes only from the component's scope.
    return Preconditions.checkNotNull(DeviceMapModule.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
