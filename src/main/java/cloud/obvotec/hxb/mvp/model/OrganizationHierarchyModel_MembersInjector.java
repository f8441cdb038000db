/*
 * Fills the Gson and Application fields of an existing OrganizationHierarchyModel. injectMembers
 * reads each provider once and writes both fields. The static setters let a factory inject the
 * same fields with values it already holds. They write the package-private fields directly, so
 * this class has to stay in the model's package.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationHierarchyModel_MembersInjector
    implements MembersInjector<OrganizationHierarchyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationHierarchyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrganizationHierarchyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrganizationHierarchyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrganizationHierarchyModel instance) {
    // Calling this again replaces both fields. Calling it after onDestroy would restore the
    // references that onDestroy cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field as given, including null, with no check.
   */
  public static void injectMGson(OrganizationHierarchyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrganizationHierarchyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
