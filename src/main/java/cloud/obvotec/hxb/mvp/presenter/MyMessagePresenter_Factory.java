/*
 * Builds MyMessagePresenter instances for Dagger by combining constructor injection of the model
 * and view with field injection of the four remaining collaborators. Each provider is kept for the
 * factory's lifetime and queried again on every get(), which constructs the presenter and then
 * fills its fields through the static setters of MyMessagePresenter_MembersInjector. create is the
 * static entry point that wraps the six providers, while newInstance performs only the constructor
 * step.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyMessageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
  private final Provider<MyMessageContract.Model> modelProvider;

  private final Provider<MyMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyMessagePresenter_Factory(
      Provider<MyMessageContract.Model> modelProvider,
      Provider<MyMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyMessagePresenter get() {
    // Construction has to come first, because the fields set below belong to the object and the
    // constructor itself takes only the model and view.
    MyMessagePresenter instance =
        new MyMessagePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter pulls a value from its provider at this moment; whether the same object comes
    // back on every call depends on how that provider is scoped.
    MyMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyMessagePresenter_Factory create(
      Provider<MyMessageContract.Model> modelProvider,
      Provider<MyMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyMessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * newInstance skips field injection, so the returned presenter has a null error handler,
   * application, image loader and app manager until a caller assigns them, and getMsg would then
   * hand a null handler to its subscriber.
   */
  public static MyMessagePresenter newInstance(
      MyMessageContract.Model model, MyMessageContract.View rootView) {
    return new MyMessagePresenter(model, rootView);
  }
}
