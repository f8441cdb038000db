/*
 * Injects Gson and Application into an existing DevicesListWebModel. DevicesListWebModel_Factory
 * reuses the same static setters right after construction, so both paths assign the fields the
 * same way. injectMembers is the path for an object built elsewhere.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesListWebModel_MembersInjector implements MembersInjector<DevicesListWebModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DevicesListWebModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DevicesListWebModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DevicesListWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DevicesListWebModel instance) {
        // Each call pulls fresh values from the stored providers and overwrites whatever the
        // fields held, including null after onDestroy.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DevicesListWebModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DevicesListWebModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
