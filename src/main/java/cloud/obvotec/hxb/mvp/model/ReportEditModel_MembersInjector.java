/*
 * Fills the Gson and Application fields of a ReportEditModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters. The model factory calls
 * those same setters directly, so both routes set the fields the same way.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportEditModel_MembersInjector implements MembersInjector<ReportEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly with no null check, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectMGson(ReportEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value; calling injection twice simply replaces the references.
   */
  public static void injectMApplication(ReportEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
