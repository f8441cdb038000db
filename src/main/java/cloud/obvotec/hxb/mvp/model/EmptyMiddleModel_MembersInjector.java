/*
 * Writes the two field dependencies of EmptyMiddleModel from a Gson provider and an Application
 * provider. The static setters are public so EmptyMiddleModel_Factory can call them right after
 * construction. injectMembers calls the same setters for an object created elsewhere.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyMiddleModel_MembersInjector implements MembersInjector<EmptyMiddleModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EmptyMiddleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<EmptyMiddleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EmptyMiddleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(EmptyMiddleModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(EmptyMiddleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Plain assignment with no null check: passing null leaves the field null, matching its state
     * after onDestroy.
     */
    public static void injectMApplication(EmptyMiddleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
