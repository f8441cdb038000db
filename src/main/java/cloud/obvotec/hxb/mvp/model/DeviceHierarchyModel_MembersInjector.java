/*
 * Fills mGson and mApplication on an existing DeviceHierarchyModel. The values come either from
 * its stored providers in injectMembers or from given arguments through the static methods the
 * factory uses. Each injectMembers call asks both providers again.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHierarchyModel_MembersInjector implements MembersInjector<DeviceHierarchyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceHierarchyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceHierarchyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceHierarchyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceHierarchyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field in place, which needs the field to be non-private and in this package; a
   * null argument is not checked.
   */
  public static void injectMGson(DeviceHierarchyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceHierarchyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
