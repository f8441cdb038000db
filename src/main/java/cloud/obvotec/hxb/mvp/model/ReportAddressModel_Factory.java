/*
 * Supplies ReportAddressModel objects. The repository manager goes to the constructor, and the
 * Gson and Application providers are applied through ReportAddressModel_MembersInjector's static
 * setters. Every get() returns a new instance after one read of each provider. The static create
 * method only wraps the constructor.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportAddressModel_Factory implements Factory<ReportAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportAddressModel get() {
    // The instance must exist before its fields can be set, so the injector calls below depend on
    // this line running first.
    ReportAddressModel instance = new ReportAddressModel(repositoryManagerProvider.get());
    ReportAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field setters; the returned model holds null mGson and mApplication.
   */
  public static ReportAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportAddressModel(repositoryManager);
  }
}
