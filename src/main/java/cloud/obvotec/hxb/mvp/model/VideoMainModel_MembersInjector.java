/*
 * Sets mGson and mApplication on an existing VideoMainModel using two providers held by the
 * injector. VideoMainModel_Factory calls the public static setters directly after construction
 * instead of calling injectMembers.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMainModel_MembersInjector implements MembersInjector<VideoMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * No null check is done. A null provider throws a NullPointerException when injectMembers first
   * uses it.
   */
  public VideoMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read again per call, Gson first and then Application. A repeated call
   * replaces both fields on the instance.
   */
  @Override
  public void injectMembers(VideoMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
