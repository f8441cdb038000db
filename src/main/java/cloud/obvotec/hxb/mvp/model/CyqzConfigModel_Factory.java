/*
 * Supplies CyqzConfigModel instances to Dagger by taking one value from each of three providers.
 * It passes them to the constructor in the order repository manager, Gson, Application. No field
 * injection step is needed because the model takes every dependency as a constructor argument.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyqzConfigModel_Factory implements Factory<CyqzConfigModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CyqzConfigModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CyqzConfigModel get() {
    // Every get call yields a new model; this class holds no instance between calls.
    return new CyqzConfigModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CyqzConfigModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CyqzConfigModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the three values.
   */
  public static CyqzConfigModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new CyqzConfigModel(repositoryManager, gson, application);
  }
}
