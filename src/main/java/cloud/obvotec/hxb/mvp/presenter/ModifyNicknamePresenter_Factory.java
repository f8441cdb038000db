/*
 * Supplies ModifyNicknamePresenter instances for Dagger through constructor injection alone. get()
 * reads one value from each of the six stored providers and passes them, in parameter order, to a
 * single constructor call. create() builds the factory from those providers, and newInstance()
 * builds a presenter directly from values the caller already holds.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyNicknamePresenter_Factory implements Factory<ModifyNicknamePresenter> {
  private final Provider<ModifyNicknameContract.Model> modelProvider;

  private final Provider<ModifyNicknameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored as given and not checked for null; a null provider only fails when
   * get() calls it.
   */
  public ModifyNicknamePresenter_Factory(
      Provider<ModifyNicknameContract.Model> modelProvider,
      Provider<ModifyNicknameContract.View> rootViewProvider,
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
  public ModifyNicknamePresenter get() {
    // Every call creates a separate presenter and asks each provider again; whether two presenters
    // share a model, view or framework object depends on the scoping of those providers.
    return new ModifyNicknamePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ModifyNicknamePresenter_Factory create(
      Provider<ModifyNicknameContract.Model> modelProvider,
      Provider<ModifyNicknameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyNicknamePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs the same construction as get() without any providers, so the result depends only on
   * the six arguments passed in.
   */
  public static ModifyNicknamePresenter newInstance(
      ModifyNicknameContract.Model model,
      ModifyNicknameContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ModifyNicknamePresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
