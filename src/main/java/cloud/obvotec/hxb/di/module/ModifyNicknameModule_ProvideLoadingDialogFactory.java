/*
 * Adapts ModifyNicknameModule.provideLoadingDialog to a Factory. get() calls the module, which
 * builds a new LoadingDialog from the view's activity each time it is reached.
 */
package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNicknameModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ModifyNicknameModule module;

  public ModifyNicknameModule_ProvideLoadingDialogFactory(ModifyNicknameModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideLoadingDialog(module);
  }

  public static ModifyNicknameModule_ProvideLoadingDialogFactory create(
      ModifyNicknameModule module) {
    return new ModifyNicknameModule_ProvideLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(ModifyNicknameModule instance) {
    // A null dialog throws NullPointerException with this message. A null view inside the module
    // fails earlier, within the module call itself.
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
