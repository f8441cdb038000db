/*
 * Supplies NewsListModel objects from providers of the repository manager, Gson and Application.
 * get() resolves each provider and calls the constructor. The static create() and newInstance()
 * build the factory, or a model from values already in hand.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModel_Factory implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsListModel get() {
    // A new NewsListModel is made on every call with fresh provider values. This factory holds no
    // instance of its own.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NewsListModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Builds the model directly from the supplied values. No provider is consulted.
    return new NewsListModel(repositoryManager, gson, application);
  }
}
