/*
 * Sets mGson and mApplication on a VideoChildNewModel that has already been constructed. It uses
 * providers held for the injector's lifetime. The static setters are public, and
 * VideoChildNewModel_Factory calls them directly after construction instead of going through
 * injectMembers.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChildNewModel_MembersInjector implements MembersInjector<VideoChildNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Neither provider is null-checked. A null one surfaces as a NullPointerException the first time
   * injectMembers runs.
   */
  public VideoChildNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoChildNewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoChildNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads one value from each provider per call, Gson first and then Application. A second call on
   * the same instance overwrites both fields.
   */
  @Override
  public void injectMembers(VideoChildNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoChildNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoChildNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
