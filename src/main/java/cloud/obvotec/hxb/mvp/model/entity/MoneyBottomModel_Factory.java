/*
 * Implements a Dagger Factory for MoneyBottomModel: it keeps one Provider per constructor argument
 * and builds a model from them on demand.
 */
package cloud.obvotec.hxb.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyBottomModel_Factory implements Factory<MoneyBottomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MoneyBottomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoneyBottomModel get() {
    // Each call asks every provider again and constructs a new MoneyBottomModel, so no instance is
    // cached here.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MoneyBottomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyBottomModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with the given values directly; both get and
   * outside callers can use it.
   */
  public static MoneyBottomModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MoneyBottomModel(repositoryManager, gson, application);
  }
}
