/*
 * Builds MyScorePresenter for Dagger entirely through its six-argument constructor. Each presenter
 * it returns therefore already holds its model, its view and the four collaborators that
 * MyScorePresenter keeps in private fields. The providers are stored once, when create makes the
 * factory, and are consulted on every get(). newInstance is the same construction with values
 * already in hand.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyScoreContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyScorePresenter_Factory implements Factory<MyScorePresenter> {
  private final Provider<MyScoreContract.Model> modelProvider;

  private final Provider<MyScoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyScorePresenter_Factory(
      Provider<MyScoreContract.Model> modelProvider,
      Provider<MyScoreContract.View> rootViewProvider,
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
  public MyScorePresenter get() {
    // Provider.get() runs for all six on every invocation, so each call yields a separate
    // presenter. Keeping one per activity, as the ActivityScope annotation on the presenter
    // indicates, is left to whatever wraps this factory.
    return new MyScorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static MyScorePresenter_Factory create(
      Provider<MyScoreContract.Model> modelProvider,
      Provider<MyScoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyScorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skipping the providers means nothing checks the arguments: MyScorePresenter's constructor
   * stores them as given, nulls included, and only its onDestroy later clears them.
   */
  public static MyScorePresenter newInstance(
      MyScoreContract.Model model,
      MyScoreContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MyScorePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
