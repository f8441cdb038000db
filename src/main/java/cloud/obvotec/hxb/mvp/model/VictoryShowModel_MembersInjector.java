/*
 * A Dagger MembersInjector that writes VictoryShowModel's package-visible Gson and Application
 * fields. injectMembers() resolves both providers and delegates to the static setters.
 * VictoryShowModel_Factory calls those setters directly with values it has already resolved.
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
public final class VictoryShowModel_MembersInjector implements MembersInjector<VictoryShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VictoryShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VictoryShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VictoryShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VictoryShowModel instance) {
    // Each call takes current provider values and overwrites the fields, including any nulls left
    // behind by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VictoryShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VictoryShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
