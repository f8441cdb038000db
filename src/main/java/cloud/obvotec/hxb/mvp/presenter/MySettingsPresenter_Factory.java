/*
 * Builds MySettingsPresenter for dependency injection. It holds one Provider per constructor
 * argument. On each get() it asks every provider for a value and passes the six values in
 * constructor order to newInstance, so each call yields a new presenter. create assembles the
 * factory from providers; newInstance builds a presenter from values already in hand.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MySettingsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySettingsPresenter_Factory implements Factory<MySettingsPresenter> {
  /**
   * Providers are stored rather than resolved values, so each get() sees whatever the providers
   * supply at that moment.
   */
  private final Provider<MySettingsContract.Model> modelProvider;

  private final Provider<MySettingsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySettingsPresenter_Factory(Provider<MySettingsContract.Model> modelProvider,
      Provider<MySettingsContract.View> rootViewProvider,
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
  public MySettingsPresenter get() {
    // The argument order must match the MySettingsPresenter constructor: model, view, error
    // handler, application, image loader, app manager.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only forwards the six providers.
   */
  public static MySettingsPresenter_Factory create(
      Provider<MySettingsContract.Model> modelProvider,
      Provider<MySettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MySettingsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without any providers, for callers that already hold the dependencies.
   */
  public static MySettingsPresenter newInstance(MySettingsContract.Model model,
      MySettingsContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MySettingsPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
