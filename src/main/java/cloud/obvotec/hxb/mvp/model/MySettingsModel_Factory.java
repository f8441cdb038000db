/*
 * Supplies MySettingsModel objects by holding one provider for each constructor argument. get()
 * pulls a value from each provider and calls the constructor. The static create() wires up a
 * factory, and newInstance() builds a model from values already in hand.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySettingsModel_Factory implements Factory<MySettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySettingsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySettingsModel get() {
    // Every call asks all three providers again and returns a new model. The factory itself keeps
    // no instance.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MySettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySettingsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MySettingsModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MySettingsModel(repositoryManager, gson, application);
  }
}
