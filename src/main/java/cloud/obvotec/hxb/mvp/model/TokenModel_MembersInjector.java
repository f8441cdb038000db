/*
 * A Dagger MembersInjector that fills TokenModel's two package-visible injected fields.
 * injectMembers() resolves Gson and Application from its providers and passes them to the static
 * setters. TokenModel_Factory also calls those setters directly with values it has already
 * resolved.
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
public final class TokenModel_MembersInjector implements MembersInjector<TokenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TokenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TokenModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TokenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TokenModel instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held
    // before, including the nulls that onDestroy leaves behind.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TokenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TokenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
