/*
 * Supplies DailySignModel instances to Dagger, fetching one value from each provider on every get
 * call. It hands them to the constructor in the order repository manager, Gson, Application. Since
 * the model has no injectable fields, construction is the whole job.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySignModel_Factory implements Factory<DailySignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DailySignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DailySignModel get() {
    // Returns a new model on each call; nothing is kept here, so any reuse of an instance depends
    // on how this factory is wrapped.
    return new DailySignModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DailySignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DailySignModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction for callers that already have the three values.
   */
  public static DailySignModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new DailySignModel(repositoryManager, gson, application);
  }
}
