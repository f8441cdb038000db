/*
 * Creates CommentDetailModel instances for the Dagger graph. The repository manager goes to the
 * constructor, then Gson and Application are set on the new object through
 * CommentDetailModel_MembersInjector. Each get call asks every provider again and returns a new
 * instance, and this class itself keeps no instance.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailModel_Factory implements Factory<CommentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentDetailModel get() {
    // Constructor first, fields second: the model's fields are null until the two inject calls
    // below run.
    CommentDetailModel instance = new CommentDetailModel(repositoryManagerProvider.get());
    CommentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds only through the constructor, so mGson and mApplication stay null unless the caller
   * injects them.
   */
  public static CommentDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentDetailModel(repositoryManager);
  }
}
