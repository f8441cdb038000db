/*
 * Supplies AppUpdateContract.Model: get() takes an AppUpdateModel from modelProvider, passes it
 * through AppUpdateModule.provideAppUpdateModel, which returns the same object, and checks the
 * result for null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;
import cloud.obvotec.hxb.mvp.model.AppUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateModelFactory implements Factory<AppUpdateContract.Model> {
  private final AppUpdateModule module;

  /**
   * Read on each get(); the Model returned is exactly the instance this provider yields, since the
   * module adds nothing.
   */
  private final Provider<AppUpdateModel> modelProvider;

  public AppUpdateModule_ProvideAppUpdateModelFactory(AppUpdateModule module,
      Provider<AppUpdateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppUpdateContract.Model get() {
    return provideAppUpdateModel(module, modelProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateModelFactory create(AppUpdateModule module,
      Provider<AppUpdateModel> modelProvider) {
    return new AppUpdateModule_ProvideAppUpdateModelFactory(module, modelProvider);
  }

  public static AppUpdateContract.Model provideAppUpdateModel(AppUpdateModule instance,
      AppUpdateModel model) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideAppUpdateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
