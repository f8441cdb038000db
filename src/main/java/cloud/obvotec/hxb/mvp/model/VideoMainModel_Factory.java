/*
 * Creates VideoMainModel through its constructor with an IRepositoryManager. It then sets mGson
 * and mApplication via VideoMainModel_MembersInjector's static setters. Every get call reads all
 * three providers once. Any sharing of models therefore comes from the providers or an outer
 * scope, not from this class.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMainModel_Factory implements Factory<VideoMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are kept as passed. A null one fails only when get reads it.
   */
  public VideoMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance is built before its fields are assigned. The providers are read in the order
   * repository manager, Gson, Application.
   */
  @Override
  public VideoMainModel get() {
    VideoMainModel instance = newInstance(repositoryManagerProvider.get());
    VideoMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. The model's mGson and mApplication stay null until set
   * separately.
   */
  public static VideoMainModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoMainModel(repositoryManager);
  }
}
