/*
 * Dagger factory that creates a MyScoreModel entirely through its constructor, pulling the
 * repository manager, Gson and Application from stored providers. Every get() call reads each
 * provider once and returns a new model. create turns three providers into a factory, and
 * newInstance builds a model from values passed in directly.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScoreModel_Factory implements Factory<MyScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyScoreModel get() {
    return new MyScoreModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyScoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No provider is involved here, so whatever values the caller passes, null included, go straight
   * to the constructor.
   */
  public static MyScoreModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new MyScoreModel(repositoryManager, gson, application);
  }
}
