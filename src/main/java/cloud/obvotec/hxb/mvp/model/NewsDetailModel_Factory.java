/*
 * Supplies NewsDetailModel objects by holding providers for the repository manager, Gson and
 * Application. get() pulls one value from each and calls the three-argument constructor. create()
 * and newInstance() are static entry points for building the factory, or a model from values
 * already obtained.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsDetailModel get() {
    // Each call queries all three providers afresh and constructs a new model. Nothing is cached
    // in this factory.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly with the given values, bypassing the providers.
   */
  public static NewsDetailModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new NewsDetailModel(repositoryManager, gson, application);
  }
}
