/*
 * Fills the two injected fields of an existing OrganizationNewModel, with Gson first and then the
 * Application. The static helpers write the package-private fields directly and are also called by
 * the factory right after it constructs a model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationNewModel_MembersInjector implements MembersInjector<OrganizationNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrganizationNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrganizationNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrganizationNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrganizationNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrganizationNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrganizationNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
