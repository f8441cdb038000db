/*
 * Supplies MoneyBottomPresenter instances for Dagger using constructor injection only. get() pulls
 * one value from each of the six stored providers and passes them to a single constructor call.
 * create() builds the factory from the providers, and newInstance() builds a presenter straight
 * from supplied values with no providers involved.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyBottomPresenter_Factory implements Factory<MoneyBottomPresenter> {
  private final Provider<MoneyBottomContract.Model> modelProvider;

  private final Provider<MoneyBottomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is validated here; each provider is simply kept, so a null one fails only when get()
   * dereferences it.
   */
  public MoneyBottomPresenter_Factory(
      Provider<MoneyBottomContract.Model> modelProvider,
      Provider<MoneyBottomContract.View> rootViewProvider,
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
  public MoneyBottomPresenter get() {
    // A fresh presenter results from each call, and every provider is queried again; sharing of
    // the model, view or framework objects between presenters depends on how those providers are
    // scoped.
    return new MoneyBottomPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static MoneyBottomPresenter_Factory create(
      Provider<MoneyBottomContract.Model> modelProvider,
      Provider<MoneyBottomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyBottomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Mirrors get() but takes finished values, so the presenter is built without consulting any
   * provider.
   */
  public static MoneyBottomPresenter newInstance(
      MoneyBottomContract.Model model,
      MoneyBottomContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MoneyBottomPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
