/*
 * Supplies ClueDetailModel instances. On each get() it resolves the repository manager, Gson and
 * Application providers and passes them to the three-argument constructor. Nothing is
 * field-injected, so no members-injection step follows construction and the returned model is
 * ready to use at once.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClueDetailModel_Factory implements Factory<ClueDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClueDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClueDetailModel get() {
    return new ClueDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor, storing the same three providers.
   */
  public static ClueDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClueDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from resolved values, for use without providers.
   */
  public static ClueDetailModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ClueDetailModel(repositoryManager, gson, application);
  }
}
