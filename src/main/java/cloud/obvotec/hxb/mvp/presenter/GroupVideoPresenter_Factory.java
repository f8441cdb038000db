/*
 * Creates GroupVideoPresenter instances for Dagger from six providers: the contract's model and
 * view, plus the four dependencies the presenter receives by field injection. get() calls the
 * constructor, then fills the error handler, application, image loader and app manager through
 * GroupVideoPresenter_MembersInjector's static setters. Each get() asks every provider anew.
 * newInstance builds a presenter from ready values and leaves field injection to the caller.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupVideoPresenter_Factory implements Factory<GroupVideoPresenter> {
  private final Provider<GroupVideoContract.Model> modelProvider;

  private final Provider<GroupVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public GroupVideoPresenter_Factory(
      Provider<GroupVideoContract.Model> modelProvider,
      Provider<GroupVideoContract.View> rootViewProvider,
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
   * The presenter is constructed before any field is set, so mErrorHandler and the other three
   * fields are null until the injector calls below have run.
   */
  @Override
  public GroupVideoPresenter get() {
    GroupVideoPresenter instance = new GroupVideoPresenter(modelProvider.get(), rootViewProvider.get());
    GroupVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a factory; the argument order mirrors the
   * constructor.
   */
  public static GroupVideoPresenter_Factory create(
      Provider<GroupVideoContract.Model> modelProvider,
      Provider<GroupVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips every provider and field setter, so the returned presenter has its four injected fields
   * unset.
   */
  public static GroupVideoPresenter newInstance(GroupVideoContract.Model model,
      GroupVideoContract.View rootView) {
    return new GroupVideoPresenter(model, rootView);
  }
}
