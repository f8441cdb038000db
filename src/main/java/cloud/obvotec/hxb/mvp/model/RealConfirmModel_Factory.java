/*
 * Produces RealConfirmModel objects. The repository manager provider feeds the constructor, and
 * the Gson and Application providers feed the two field setters of
 * RealConfirmModel_MembersInjector. A get() call returns a new instance each time and reads each
 * provider exactly once. create is a static shortcut for the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealConfirmModel_Factory implements Factory<RealConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealConfirmModel get() {
    // Field assignment must follow this constructor call; skipping the next two lines leaves both
    // injected fields null.
    RealConfirmModel instance = new RealConfirmModel(repositoryManagerProvider.get());
    RealConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; injected fields remain null on the result.
   */
  public static RealConfirmModel newInstance(IRepositoryManager repositoryManager) {
    return new RealConfirmModel(repositoryManager);
  }
}
