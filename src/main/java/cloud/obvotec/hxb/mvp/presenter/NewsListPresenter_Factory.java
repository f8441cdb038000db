/*
 * Creates NewsListPresenter instances for dependency injection. The factory stores one Provider
 * for each of the presenter's six constructor parameters. get() resolves all of them afresh and
 * hands them to newInstance, which calls the constructor, so every call produces a distinct
 * presenter. create and newInstance are static helpers covering factory assembly and presenter
 * construction respectively.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.NewsListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  /**
   * Resolved only inside get(), so the model instance is whatever the provider returns at that
   * call.
   */
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Order follows the NewsListPresenter constructor: model, view, handler, application, image
    // loader, app manager.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Builds the factory from providers without resolving any of them.
   */
  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NewsListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter straight from ready values, with no providers involved.
   */
  public static NewsListPresenter newInstance(NewsListContract.Model model,
      NewsListContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new NewsListPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
