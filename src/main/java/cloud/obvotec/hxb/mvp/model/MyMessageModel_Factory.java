/*
 * Dagger factory that builds a MyMessageModel by calling its one-argument constructor with the
 * repository manager, then setting the Gson and Application fields through
 * MyMessageModel_MembersInjector. Each of the three providers is read once per get() call. create
 * packages providers into a factory, and newInstance returns a model whose injected fields are
 * still null.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageModel_Factory implements Factory<MyMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMessageModel get() {
    MyMessageModel instance = new MyMessageModel(repositoryManagerProvider.get());
    // Field setters run after construction, so the constructor itself cannot use Gson or
    // Application.
    MyMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MyMessageModel(repositoryManager);
  }
}
