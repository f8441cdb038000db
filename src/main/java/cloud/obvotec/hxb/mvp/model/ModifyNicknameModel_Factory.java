/*
 * Dagger factory for ModifyNicknameModel that passes all three dependencies through the
 * constructor, so no field injection step follows. It stores one provider per constructor
 * argument. get() reads each provider once per call and builds a new model from those values,
 * create wraps providers in a factory, and newInstance builds a model from values supplied
 * directly.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyNicknameModel_Factory implements Factory<ModifyNicknameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyNicknameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyNicknameModel get() {
    // Providers are read in constructor-parameter order: repository manager, Gson, then
    // Application.
    return new ModifyNicknameModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ModifyNicknameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifyNicknameModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ModifyNicknameModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ModifyNicknameModel(repositoryManager, gson, application);
  }
}
