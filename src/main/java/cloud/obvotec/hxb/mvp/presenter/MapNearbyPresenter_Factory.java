/*
 * Builds MapNearbyPresenter instances for Dagger in two stages. get() first calls the two-argument
 * constructor with a model and a view. It then sets the error handler, application, image loader
 * and app manager through the static setters of MapNearbyPresenter_MembersInjector. The six
 * providers are stored unchanged; create() is the static way to build the factory, and
 * newInstance() performs only the constructor stage.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapNearbyPresenter_Factory implements Factory<MapNearbyPresenter> {
  private final Provider<MapNearbyContract.Model> modelProvider;

  private final Provider<MapNearbyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are kept as given without null checks, so a missing provider only shows up when
   * get() asks it for a value.
   */
  public MapNearbyPresenter_Factory(
      Provider<MapNearbyContract.Model> modelProvider,
      Provider<MapNearbyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MapNearbyPresenter get() {
    // Each call builds a new presenter and queries every provider again; whether presenters share
    // the model, view or framework objects depends on how those providers are scoped.
    MapNearbyPresenter instance =
        new MapNearbyPresenter(modelProvider.get(), rootViewProvider.get());
    // These four fields are set only after the constructor has returned, so code inside the
    // MapNearbyPresenter constructor cannot rely on them being assigned by this factory.
    MapNearbyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapNearbyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapNearbyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MapNearbyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MapNearbyPresenter_Factory create(
      Provider<MapNearbyContract.Model> modelProvider,
      Provider<MapNearbyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapNearbyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone: the four framework fields are left untouched here and are assigned
   * only if the caller also runs MapNearbyPresenter_MembersInjector on the result.
   */
  public static MapNearbyPresenter newInstance(
      MapNearbyContract.Model model, MapNearbyContract.View rootView) {
    return new MapNearbyPresenter(model, rootView);
  }
}
