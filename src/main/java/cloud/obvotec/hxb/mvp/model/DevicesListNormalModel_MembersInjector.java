/*
 * Assigns the two injected fields of a DevicesListNormalModel that has already been constructed.
 * The injector keeps one Gson provider and one Application provider. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes directly into the
 * package-visible field of the model.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesListNormalModel_MembersInjector implements MembersInjector<DevicesListNormalModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DevicesListNormalModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DevicesListNormalModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DevicesListNormalModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DevicesListNormalModel instance) {
        // Gson is set before Application. Each provider is asked again on every injectMembers
        // call; nothing is cached here.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DevicesListNormalModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DevicesListNormalModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
