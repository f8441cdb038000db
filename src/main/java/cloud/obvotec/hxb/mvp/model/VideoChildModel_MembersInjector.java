/*
 * Sets the two field-injected dependencies, a Gson and an Application, on a VideoChildModel that
 * already exists. The injector keeps a provider for each value. injectMembers takes one value from
 * each provider and passes it to the static setters. Other code can also call those setters
 * directly to set a single field without a provider.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChildModel_MembersInjector implements MembersInjector<VideoChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are not checked for null here. A null provider fails only later, with a
   * NullPointerException when injectMembers reads it.
   */
  public VideoChildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoChildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Both providers are asked again on every call, so whether two
   * instances share a value depends on the providers.
   */
  @Override
  public void injectMembers(VideoChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
