/*
 * Creates EmptyMiddleModel objects in two steps: get constructs the model with the repository
 * manager, then sets Gson and Application through EmptyMiddleModel_MembersInjector. create bundles
 * the three providers into a factory, while newInstance only runs the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyMiddleModel_Factory implements Factory<EmptyMiddleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public EmptyMiddleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EmptyMiddleModel get() {
        // Every get call asks all three providers and builds a new model; this factory holds no
        // instance of its own.
        EmptyMiddleModel instance = new EmptyMiddleModel(repositoryManagerProvider.get());
        EmptyMiddleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        EmptyMiddleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static EmptyMiddleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new EmptyMiddleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the result has mGson and mApplication null until they are set
     * separately.
     */
    public static EmptyMiddleModel newInstance(IRepositoryManager repositoryManager) {
        return new EmptyMiddleModel(repositoryManager);
    }
}
