/*
 * Creates MapChildPresenter in two phases: newInstance runs the two-argument constructor with
 * model and view, then get() fills the four service fields through
 * MapChildPresenter_MembersInjector's static setters. Each of the six providers is asked once per
 * get() call, in declaration order. No instance is kept, so each get() returns a new, fully filled
 * presenter. create only bundles the providers into a factory.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MapChildContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapChildPresenter_Factory implements Factory<MapChildPresenter> {
  private final Provider<MapChildContract.Model> modelProvider;

  private final Provider<MapChildContract.View> rootViewProvider;

  // These four providers feed field injection after construction, not the constructor.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapChildPresenter_Factory(Provider<MapChildContract.Model> modelProvider,
      Provider<MapChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MapChildPresenter get() {
    // The presenter must exist before its fields can be written, and it is returned only after all
    // four setters have run, so callers of get() never see unfilled fields.
    MapChildPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MapChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MapChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MapChildPresenter_Factory create(Provider<MapChildContract.Model> modelProvider,
      Provider<MapChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection: a presenter built only through this method keeps null service fields
  // until something injects them.
  public static MapChildPresenter newInstance(MapChildContract.Model model,
      MapChildContract.View rootView) {
    return new MapChildPresenter(model, rootView);
  }
}
