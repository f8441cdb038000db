/*
 * Creates MainModel instances for dependency injection. get() reads the IRepositoryManager, Gson
 * and Application Providers and passes all three to the constructor. No field injection follows,
 * because the model stores them in private fields there.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // A new MainModel comes back from every get() call, built from fresh Provider reads.
    return new MainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from supplied values, bypassing the Providers.
   */
  public static MainModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new MainModel(repositoryManager, gson, application);
  }
}
