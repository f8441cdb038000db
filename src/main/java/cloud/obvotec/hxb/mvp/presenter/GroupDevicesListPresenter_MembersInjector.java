/*
 * Fills GroupDevicesListPresenter's four package-visible injected fields from Dagger providers.
 * injectMembers pulls one value from each provider and passes it to that field's static setter.
 * The factory calls the same static setters directly after constructing a presenter, so both paths
 * write the fields identically. A second call simply overwrites the earlier values.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDevicesListPresenter_MembersInjector implements MembersInjector<GroupDevicesListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are kept unevaluated; values are requested only when injectMembers runs.
   */
  public GroupDevicesListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GroupDevicesListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupDevicesListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call takes a fresh value from every provider and assigns the fields in the same order the
   * factory uses: error handler, application, image loader, app manager.
   */
  @Override
  public void injectMembers(GroupDevicesListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment works because the presenter declares the field without an access
   * modifier and lives in the same package.
   */
  public static void injectMErrorHandler(GroupDevicesListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GroupDevicesListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GroupDevicesListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GroupDevicesListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
