/*
 * Fills mGson and mApplication on an already constructed VideoGroupsModel from two providers held
 * by the injector. The static setters are public, and VideoGroupsModel_Factory calls them directly
 * right after the constructor returns.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoGroupsModel_MembersInjector implements MembersInjector<VideoGroupsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Neither provider is null-checked. A null one causes a NullPointerException once injectMembers
   * runs.
   */
  public VideoGroupsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoGroupsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoGroupsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked anew on every call, Gson before Application. Calling it twice on one
   * instance overwrites the earlier values.
   */
  @Override
  public void injectMembers(VideoGroupsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoGroupsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoGroupsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
