/*
 * Supplies MyLevelPresenter instances for Dagger through constructor injection. get() reads one
 * value from each of the six stored providers and passes them to one constructor call. create()
 * builds the factory from those providers, and newInstance() constructs a presenter from values
 * the caller already has.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyLevelContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLevelPresenter_Factory implements Factory<MyLevelPresenter> {
  private final Provider<MyLevelContract.Model> modelProvider;

  private final Provider<MyLevelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are held exactly as received; none is checked for null, so a missing one
   * surfaces only when get() uses it.
   */
  public MyLevelPresenter_Factory(
      Provider<MyLevelContract.Model> modelProvider,
      Provider<MyLevelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyLevelPresenter get() {
    // Each call returns a separate presenter built from fresh provider lookups; whether presenters
    // share dependencies is decided by the scoping of those providers.
    return new MyLevelPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static MyLevelPresenter_Factory create(
      Provider<MyLevelContract.Model> modelProvider,
      Provider<MyLevelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyLevelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs the same construction as get() directly from the six arguments, bypassing the
   * providers entirely.
   */
  public static MyLevelPresenter newInstance(
      MyLevelContract.Model model,
      MyLevelContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MyLevelPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
