/*
 * A Dagger Factory for VideoChildModel, which takes its repository manager through the constructor
 * and its Gson and Application through fields. get() constructs the model and then injects both
 * fields through VideoChildModel_MembersInjector's static setters, so its result is complete.
 * create() wraps the three providers, and newInstance() only calls the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoChildModel_Factory implements Factory<VideoChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoChildModel get() {
    // The constructor runs first so that the field setters have an instance to write into.
    VideoChildModel instance = new VideoChildModel(repositoryManagerProvider.get());
    VideoChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model returned here keeps null mGson and mApplication until members injection runs on it.
  public static VideoChildModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoChildModel(repositoryManager);
  }
}
