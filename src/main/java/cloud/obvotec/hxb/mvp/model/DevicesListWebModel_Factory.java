/*
 * Produces DevicesListWebModel instances from three providers. get builds the model with a
 * repository manager, then writes Gson and Application through the static setters of
 * DevicesListWebModel_MembersInjector. create only stores the providers, and newInstance calls the
 * constructor without the field step.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesListWebModel_Factory implements Factory<DevicesListWebModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DevicesListWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DevicesListWebModel get() {
        // Construction must come first because the two fields are set on the finished object, so
        // the model's constructor never sees them.
        DevicesListWebModel instance = new DevicesListWebModel(repositoryManagerProvider.get());
        DevicesListWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DevicesListWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DevicesListWebModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DevicesListWebModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model still has null mGson and mApplication until something injects them.
     */
    public static DevicesListWebModel newInstance(IRepositoryManager repositoryManager) {
        return new DevicesListWebModel(repositoryManager);
    }
}
