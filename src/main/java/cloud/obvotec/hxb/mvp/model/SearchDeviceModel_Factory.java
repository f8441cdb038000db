/*
 * A Dagger Factory for SearchDeviceModel, which takes all three of its dependencies through its
 * constructor. The factory stores a provider for each one, and get() resolves the repository
 * manager, Gson and Application at call time and hands them over in constructor order. create()
 * builds the factory from providers, and newInstance() builds the model straight from resolved
 * values.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDeviceModel_Factory implements Factory<SearchDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchDeviceModel get() {
    // Every call yields a new model, because nothing in this factory keeps or reuses the result of
    // an earlier call.
    return new SearchDeviceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SearchDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchDeviceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchDeviceModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application mApplication) {
    return new SearchDeviceModel(repositoryManager, gson, mApplication);
  }
}
