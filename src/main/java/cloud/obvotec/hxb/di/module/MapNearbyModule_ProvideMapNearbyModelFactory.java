/*
 * Provides MapNearbyContract.Model. get() first obtains a MapNearbyModel from modelProvider, then
 * hands it to MapNearbyModule.provideMapNearbyModel and returns that result after a null check.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;
import cloud.obvotec.hxb.mvp.model.MapNearbyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapNearbyModule_ProvideMapNearbyModelFactory implements Factory<MapNearbyContract.Model> {
  private final MapNearbyModule module;

  /**
   * Source of the concrete model, queried once per get(), so its own scoping decides whether the
   * same instance comes back.
   */
  private final Provider<MapNearbyModel> modelProvider;

  public MapNearbyModule_ProvideMapNearbyModelFactory(
      MapNearbyModule module, Provider<MapNearbyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapNearbyContract.Model get() {
    return provideMapNearbyModel(module, modelProvider.get());
  }

  public static MapNearbyModule_ProvideMapNearbyModelFactory create(
      MapNearbyModule module, Provider<MapNearbyModel> modelProvider) {
    return new MapNearbyModule_ProvideMapNearbyModelFactory(module, modelProvider);
  }

  public static MapNearbyContract.Model provideMapNearbyModel(MapNearbyModule instance, MapNearbyModel model) {
    // Null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMapNearbyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
