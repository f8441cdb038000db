/*
 * Fills four members of a DeviceMapActivity from providers. The presenter goes through the base
 * activity's injector, and an RxErrorHandler, a CameraResourceAdapter and a map from Integer keys
 * to Drawables are each written straight into the activity's field by a static helper.
 * injectMembers asks each provider for one value per call, so the providers decide which values
 * are shared.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import cloud.obvotec.hxb.mvp.presenter.DeviceMapPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CameraResourceAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceMapActivity_MembersInjector implements MembersInjector<DeviceMapActivity> {
  private final Provider<DeviceMapPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CameraResourceAdapter> mCameraResourceAdapterProvider;

  /**
   * One get() supplies the whole Integer-to-Drawable map, which is assigned as returned; this
   * injector adds no entries.
   */
  private final Provider<Map<Integer, Drawable>> mBackDrawAblesProvider;

  public DeviceMapActivity_MembersInjector(
      Provider<DeviceMapPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CameraResourceAdapter> mCameraResourceAdapterProvider,
      Provider<Map<Integer, Drawable>> mBackDrawAblesProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCameraResourceAdapterProvider = mCameraResourceAdapterProvider;
    this.mBackDrawAblesProvider = mBackDrawAblesProvider;
  }

  public static MembersInjector<DeviceMapActivity> create(
      Provider<DeviceMapPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CameraResourceAdapter> mCameraResourceAdapterProvider,
      Provider<Map<Integer, Drawable>> mBackDrawAblesProvider) {
    // Holds only the four providers; no values are fetched until injectMembers runs.
    return new DeviceMapActivity_MembersInjector(
        mPresenterProvider,
        mErrorHandlerProvider,
        mCameraResourceAdapterProvider,
        mBackDrawAblesProvider);
  }

  @Override
  public void injectMembers(DeviceMapActivity instance) {
    // The presenter is set first and the other three follow. None of the helpers checks for null,
    // so a null from a provider is stored as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCameraResourceAdapter(instance, mCameraResourceAdapterProvider.get());
    injectMBackDrawAbles(instance, mBackDrawAblesProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance. It assigns the field
   * directly, which needs that activity field to be visible to this package.
   */
  public static void injectMErrorHandler(DeviceMapActivity instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCameraResourceAdapter(DeviceMapActivity instance,
      CameraResourceAdapter mCameraResourceAdapter) {
    instance.mCameraResourceAdapter = mCameraResourceAdapter;
  }

  public static void injectMBackDrawAbles(DeviceMapActivity instance,
      Map<Integer, Drawable> mBackDrawAbles) {
    instance.mBackDrawAbles = mBackDrawAbles;
  }
}
