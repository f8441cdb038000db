/*
 * A Dagger MembersInjector that sets UploadUserModel's injected Gson and Application fields.
 * injectMembers() reads both providers and passes the values to the static setters.
 * UploadUserModel_Factory calls those setters directly after it constructs a model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadUserModel_MembersInjector implements MembersInjector<UploadUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadUserModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadUserModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UploadUserModel instance) {
    // Each call reads the providers again and replaces the current field values, so a model whose
    // fields were nulled by onDestroy gets them back.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UploadUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
