/*
 * Supplies GetScoreModel objects from a repository-manager provider, a Gson provider and an
 * Application provider. get reads all three and passes them straight to the constructor, so each
 * call builds a new model with its fields already set. create stores the providers, and
 * newInstance takes ready values.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScoreModel_Factory implements Factory<GetScoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GetScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetScoreModel get() {
        // Provider order must match the constructor parameters: repository manager, then Gson,
        // then Application.
        return new GetScoreModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static GetScoreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GetScoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GetScoreModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new GetScoreModel(repositoryManager, gson, application);
    }
}
