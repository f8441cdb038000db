package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AllScoreContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AllScorePresenter instances for Dagger from six providers that match the constructor
 * parameters one to one. The providers are stored untouched until get() resolves all six, in
 * order, and passes them to a new presenter. The static create() builds the factory from
 * providers, and newInstance() builds a presenter straight from concrete arguments.
 */
public final class AllScorePresenter_Factory implements Factory<AllScorePresenter> {
  /**
   * Resolved lazily: nothing is looked up when the factory is built, only when get() is called.
   */
  private final Provider<AllScoreContract.Model> modelProvider;

  private final Provider<AllScoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllScorePresenter_Factory(
      Provider<AllScoreContract.Model> modelProvider,
      Provider<AllScoreContract.View> rootViewProvider,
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
   * Every call performs six fresh provider lookups and returns a distinct presenter; any sharing
   * across calls has to come from the component's scoping.
   */
  @Override
  public AllScorePresenter get() {
    return new AllScorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static AllScorePresenter_Factory create(
      Provider<AllScoreContract.Model> modelProvider,
      Provider<AllScoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllScorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The caller supplies concrete values in constructor order, so no provider is involved.
   */
  public static AllScorePresenter newInstance(
      AllScoreContract.Model model,
      AllScoreContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new AllScorePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
