/*
 * Sets the Gson and Application fields of an existing OrganizationModel. injectMembers pulls both
 * values from providers, while the static setters let a factory pass values it already has. They
 * assign package-private fields, so this class must live in the model's package.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationModel_MembersInjector implements MembersInjector<OrganizationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrganizationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrganizationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrganizationModel instance) {
    // Each call reads the providers again and overwrites both fields, including after onDestroy
    // has cleared them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value directly, null included, without checking it.
   */
  public static void injectMGson(OrganizationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrganizationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
