/*
 * Builds LevelIntroPresenter instances from six providers, one per constructor argument. get()
 * asks every provider for a value in constructor order and hands them to newInstance, which calls
 * the constructor directly. create only wraps the providers in a new factory. Nothing is cached,
 * so every get() call yields a new presenter, and any reuse has to come from code outside this
 * class.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelIntroPresenter_Factory implements Factory<LevelIntroPresenter> {
  // Providers are held, not resolved, until get() runs, so dependencies are looked up again for
  // each presenter built.
  private final Provider<LevelIntroContract.Model> modelProvider;

  private final Provider<LevelIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LevelIntroPresenter_Factory(Provider<LevelIntroContract.Model> modelProvider,
      Provider<LevelIntroContract.View> rootViewProvider,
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
  public LevelIntroPresenter get() {
    // Argument order must match the LevelIntroPresenter constructor exactly: model, view, error
    // handler, application, image loader, app manager.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static LevelIntroPresenter_Factory create(
      Provider<LevelIntroContract.Model> modelProvider,
      Provider<LevelIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LevelIntroPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Lets a caller that already holds all six values build the presenter without any providers.
  public static LevelIntroPresenter newInstance(LevelIntroContract.Model model,
      LevelIntroContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new LevelIntroPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
