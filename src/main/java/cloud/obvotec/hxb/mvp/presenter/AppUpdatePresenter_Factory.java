package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AppUpdatePresenter instances for Dagger from six providers, one for each constructor
 * argument. Construction only stores the providers. get() pulls a value from each, in parameter
 * order, and builds a new presenter. create() packages providers into a factory, and newInstance()
 * constructs the presenter from arguments that are already resolved.
 */
public final class AppUpdatePresenter_Factory implements Factory<AppUpdatePresenter> {
  /**
   * All six providers are held as given and consulted only inside get().
   */
  private final Provider<AppUpdateContract.Model> modelProvider;

  private final Provider<AppUpdateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppUpdatePresenter_Factory(
      Provider<AppUpdateContract.Model> modelProvider,
      Provider<AppUpdateContract.View> rootViewProvider,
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

  /**
   * A new presenter with newly resolved dependencies comes back on each call; the factory itself
   * caches nothing.
   */
  @Override
  public AppUpdatePresenter get() {
    return new AppUpdatePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static AppUpdatePresenter_Factory create(
      Provider<AppUpdateContract.Model> modelProvider,
      Provider<AppUpdateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppUpdatePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter directly, without providers, from arguments passed in constructor
   * order.
   */
  public static AppUpdatePresenter newInstance(
      AppUpdateContract.Model model,
      AppUpdateContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new AppUpdatePresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
