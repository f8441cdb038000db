/*
 * A Dagger Factory for VictoryShowModel, which combines constructor injection for the repository
 * manager with field injection for Gson and Application. get() builds the model and then sets both
 * fields through VictoryShowModel_MembersInjector's static setters, so every model it returns is
 * fully injected. create() wraps the providers, and newInstance() only invokes the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VictoryShowModel_Factory implements Factory<VictoryShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VictoryShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VictoryShowModel get() {
    // The instance must exist before its fields can be injected, which fixes this order.
    VictoryShowModel instance = new VictoryShowModel(repositoryManagerProvider.get());
    VictoryShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VictoryShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VictoryShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VictoryShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model made this way keeps null mGson and mApplication until it is injected separately.
  public static VictoryShowModel newInstance(IRepositoryManager repositoryManager) {
    return new VictoryShowModel(repositoryManager);
  }
}
