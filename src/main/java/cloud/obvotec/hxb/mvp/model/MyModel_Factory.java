/*
 * Dagger factory producing MyModel objects purely through constructor injection. The three stored
 * providers are each read once inside get(), in the order of the constructor's parameters, and a
 * new model is returned on every call. create builds the factory from providers, and newInstance
 * builds a model from plain values.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyModel get() {
    return new MyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes already resolved values instead of providers, so no provider is consulted.
   */
  public static MyModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new MyModel(repositoryManager, gson, application);
  }
}
