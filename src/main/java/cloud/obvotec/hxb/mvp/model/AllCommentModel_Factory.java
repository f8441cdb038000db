/*
 * Supplies AllCommentModel instances to the injection graph by holding providers for the
 * repository manager, Gson and Application. get() resolves all three and passes them to the
 * constructor, so every call yields a separate model. All dependencies go through the constructor,
 * so no members injector is involved.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCommentModel_Factory implements Factory<AllCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllCommentModel get() {
    return new AllCommentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same three providers.
   */
  public static AllCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllCommentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the three dependencies.
   */
  public static AllCommentModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AllCommentModel(repositoryManager, gson, application);
  }
}
