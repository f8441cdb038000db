/*
 * Builds the CameraResourceAdapter for Dagger by taking a DeviceMapContract.View from viewProvider
 * and calling the static DeviceMapModule.provideCameraResourceAdapter. No module instance is
 * needed, since that method is static.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.ui.adapter.CameraResourceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceMapModule_ProvideCameraResourceAdapterFactory implements Factory<CameraResourceAdapter> {
  private final Provider<DeviceMapContract.View> viewProvider;

  public DeviceMapModule_ProvideCameraResourceAdapterFactory(
      Provider<DeviceMapContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CameraResourceAdapter get() {
    // The view is fetched on each call, so it must already be bound when the adapter is first
    // requested.
    return provideCameraResourceAdapter(viewProvider.get());
  }

  public static DeviceMapModule_ProvideCameraResourceAdapterFactory create(
      Provider<DeviceMapContract.View> viewProvider) {
    return new DeviceMapModule_ProvideCameraResourceAdapterFactory(viewProvider);
  }

  public static CameraResourceAdapter provideCameraResourceAdapter(DeviceMapContract.View view) {
    // Returns the adapter from the module, throwing with this message if it is null. Callers with
    // a view already in hand can use this directly.
    return Preconditions.checkNotNull(DeviceMapModule.provideCameraResourceAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
