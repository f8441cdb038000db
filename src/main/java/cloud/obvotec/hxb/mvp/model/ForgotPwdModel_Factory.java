/*
 * Creates ForgotPwdModel objects, whose dependencies all go through the constructor. get pulls a
 * repository manager, a Gson and an Application from the stored providers and passes them in one
 * call. newInstance does the same with values already in hand, and create only wraps the
 * providers.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdModel_Factory implements Factory<ForgotPwdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgotPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgotPwdModel get() {
        // No separate field-injection step follows, because the model takes Gson and Application
        // as constructor arguments and holds them before get returns.
        return new ForgotPwdModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ForgotPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgotPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ForgotPwdModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new ForgotPwdModel(repositoryManager, gson, application);
    }
}
