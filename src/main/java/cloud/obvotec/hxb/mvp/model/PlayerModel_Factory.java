/*
 * Creates PlayerModel instances. It passes the repository manager to the constructor and then
 * assigns Gson and the Application through PlayerModel_MembersInjector's static methods. Each
 * get() makes one call on each provider and returns a new object; this class keeps no cache.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerModel_Factory implements Factory<PlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayerModel get() {
    // The object exists with null injected fields until the two injector calls below complete.
    PlayerModel instance = new PlayerModel(repositoryManagerProvider.get());
    PlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so mGson and mApplication stay null on the returned model.
   */
  public static PlayerModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayerModel(repositoryManager);
  }
}
