/*
 * Sets Gson and Application on a FeedbackModel that already exists. Holding the two providers,
 * injectMembers takes one value from each and passes it to the matching static setter.
 * FeedbackModel_Factory calls those setters directly after construction.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FeedbackModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<FeedbackModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FeedbackModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(FeedbackModel instance) {
        // Order is Gson then Application. The setters do no null checks, so whatever a provider
        // returns is stored as is.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(FeedbackModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(FeedbackModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
