/*
 * Creates GroupDevicesListPresenter instances for Dagger. It keeps one Provider for each
 * constructor argument and one for each injected field. get() builds the presenter from the model
 * and view providers, then assigns the four fields through
 * GroupDevicesListPresenter_MembersInjector's static setters. Every get() asks each provider
 * again, so whether two presenters share a dependency depends on how those providers are scoped.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDevicesListPresenter_Factory implements Factory<GroupDevicesListPresenter> {
  private final Provider<GroupDevicesListContract.Model> modelProvider;

  private final Provider<GroupDevicesListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none of them is called until get().
   */
  public GroupDevicesListPresenter_Factory(
      Provider<GroupDevicesListContract.Model> modelProvider,
      Provider<GroupDevicesListContract.View> rootViewProvider,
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

  /**
   * Constructor injection happens first and field injection second, so the four fields are null
   * until this method has set them. The order is error handler, application, image loader, app
   * manager.
   */
  @Override
  public GroupDevicesListPresenter get() {
    GroupDevicesListPresenter instance = new GroupDevicesListPresenter(modelProvider.get(), rootViewProvider.get());
    GroupDevicesListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupDevicesListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupDevicesListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupDevicesListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory; the arguments must be given
   * in the same order as the constructor's parameters.
   */
  public static GroupDevicesListPresenter_Factory create(
      Provider<GroupDevicesListContract.Model> modelProvider,
      Provider<GroupDevicesListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupDevicesListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without touching any provider, so its four injected
   * fields stay null unless the caller assigns them.
   */
  public static GroupDevicesListPresenter newInstance(GroupDevicesListContract.Model model, GroupDevicesListContract.View rootView) {
    return new GroupDevicesListPresenter(model, rootView);
  }
}
