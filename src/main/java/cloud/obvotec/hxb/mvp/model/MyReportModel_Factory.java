/*
 * Dagger factory for MyReportModel that keeps providers for the repository manager, Gson and
 * Application and passes their current values to the three-argument constructor. get() builds a
 * new model on each call after reading every provider once. create bundles the providers into a
 * factory, and newInstance calls the constructor with values the caller already holds.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReportModel_Factory implements Factory<MyReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyReportModel get() {
    // Argument order must match the constructor: repository manager, Gson, Application.
    return new MyReportModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyReportModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyReportModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new MyReportModel(repositoryManager, gson, application);
  }
}
