/*
 * Completes a ReportAddressModel after construction by assigning its Gson and Application fields.
 * The two static setters write the package-private fields directly, and ReportAddressModel_Factory
 * calls them too. The instance path sets Gson first, then the Application.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAddressModel_MembersInjector implements MembersInjector<ReportAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
