/*
 * Supplies MyReportPresenter instances to Dagger using only constructor injection. The six
 * providers captured by the constructor are resolved together inside get(). The model and view
 * come first, followed by the error handler, application, image loader and app manager, matching
 * the presenter constructor's parameter order. A component obtains this factory through the static
 * create method, and newInstance offers the same construction with ready values.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyReportContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyReportPresenter_Factory implements Factory<MyReportPresenter> {
  private final Provider<MyReportContract.Model> modelProvider;

  private final Provider<MyReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyReportPresenter_Factory(
      Provider<MyReportContract.Model> modelProvider,
      Provider<MyReportContract.View> rootViewProvider,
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
  public MyReportPresenter get() {
    // No state is cached between calls: two calls to get() return two presenters, each built from
    // whatever the providers return at that moment.
    return new MyReportPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static MyReportPresenter_Factory create(
      Provider<MyReportContract.Model> modelProvider,
      Provider<MyReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyReportPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Because the constructor is called directly, newInstance gives the same result as get() when it
   * is passed the values the providers would return.
   */
  public static MyReportPresenter newInstance(
      MyReportContract.Model model,
      MyReportContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MyReportPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
