/*
 * Produces GroupDevicesListModel objects for the dependency graph. get builds the model with a
 * repository manager and then fills Gson and Application through
 * GroupDevicesListModel_MembersInjector. create stores the three providers, and newInstance runs
 * the constructor alone.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDevicesListModel_Factory implements Factory<GroupDevicesListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public GroupDevicesListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GroupDevicesListModel get() {
        // Construction precedes the field writes, so the model's constructor cannot rely on mGson
        // or mApplication. Each get call makes a fresh model.
        GroupDevicesListModel instance = new GroupDevicesListModel(repositoryManagerProvider.get());
        GroupDevicesListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        GroupDevicesListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GroupDevicesListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new GroupDevicesListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The result has had no field injection, leaving mGson and mApplication null until they are
     * set.
     */
    public static GroupDevicesListModel newInstance(IRepositoryManager repositoryManager) {
        return new GroupDevicesListModel(repositoryManager);
    }
}
