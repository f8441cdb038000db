/*
 * Supplies AppUpdateContract.View by calling AppUpdateModule.provideAppUpdateView, which returns
 * the View the module was constructed with.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateModule_ProvideAppUpdateViewFactory implements Factory<AppUpdateContract.View> {
  private final AppUpdateModule module;

  public AppUpdateModule_ProvideAppUpdateViewFactory(AppUpdateModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateContract.View get() {
    return provideAppUpdateView(module);
  }

  public static AppUpdateModule_ProvideAppUpdateViewFactory create(AppUpdateModule module) {
    return new AppUpdateModule_ProvideAppUpdateViewFactory(module);
  }

  public static AppUpdateContract.View provideAppUpdateView(AppUpdateModule instance) {
    // A module built with a null View fails here with a NullPointerException, at injection time
    // rather than at first use of the View.
    return Preconditions.checkNotNull(instance.provideAppUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
