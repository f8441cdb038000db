/*
 * Sets the mGson and mApplication fields of an existing GroupDevicesListModel from two Providers.
 * injectMembers pulls one value from each Provider per call, Gson first and then Application, and
 * hands them to the static setters. Other code can also call those setters directly with values it
 * already holds.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDevicesListModel_MembersInjector implements MembersInjector<GroupDevicesListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupDevicesListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupDevicesListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupDevicesListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupDevicesListModel instance) {
    // Each call asks the Provider afresh, so repeated injection may assign a different object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupDevicesListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupDevicesListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
