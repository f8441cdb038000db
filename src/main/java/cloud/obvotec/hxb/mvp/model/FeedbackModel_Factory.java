/*
 * Builds FeedbackModel objects for the dependency graph. get first calls the constructor with a
 * repository manager, then uses FeedbackModel_MembersInjector to set Gson and Application on the
 * new object. create captures three providers, and newInstance performs only the constructor call.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FeedbackModel get() {
        // The two field values are read from their providers only after the model exists, so the
        // constructor runs before either field is assigned.
        FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
        FeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static FeedbackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FeedbackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Models from here need their fields injected separately, or mGson and mApplication remain
     * null.
     */
    public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
        return new FeedbackModel(repositoryManager);
    }
}
