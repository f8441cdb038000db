/*
 * A Dagger Factory for UploadUserModel, which uses a constructor for the repository manager and
 * fields for Gson and Application. get() constructs the model first and then fills both fields
 * through UploadUserModel_MembersInjector's static setters, so its result is fully injected.
 * create() wraps the three providers into a factory, and newInstance() only calls the constructor.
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
public final class UploadUserModel_Factory implements Factory<UploadUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadUserModel get() {
    // The constructor has to run before the field setters, since they write into this instance.
    UploadUserModel instance = new UploadUserModel(repositoryManagerProvider.get());
    UploadUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here still has null mGson and mApplication until members injection runs on
  // it.
  public static UploadUserModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadUserModel(repositoryManager);
  }
}
