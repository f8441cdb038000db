/*
 * A Dagger Factory for TokenModel, which mixes constructor injection with field injection. get()
 * first constructs the model with the repository manager, then sets mGson and mApplication through
 * TokenModel_MembersInjector's static setters. A model returned from get() therefore has all three
 * dependencies. create() wraps the providers, while newInstance() only runs the constructor.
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
public final class TokenModel_Factory implements Factory<TokenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TokenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TokenModel get() {
    // Construction has to come first because the field setters below need an existing instance to
    // write into.
    TokenModel instance = new TokenModel(repositoryManagerProvider.get());
    TokenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TokenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TokenModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TokenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model made this way keeps mGson and mApplication null until they are injected separately.
  public static TokenModel newInstance(IRepositoryManager repositoryManager) {
    return new TokenModel(repositoryManager);
  }
}
