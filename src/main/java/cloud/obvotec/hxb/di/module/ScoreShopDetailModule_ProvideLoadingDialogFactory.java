/*
 * Supplies a LoadingDialog by calling ScoreShopDetailModule.provideLoadingDialog, which constructs
 * a new dialog on each call. This factory alone therefore does not reuse dialogs.
 */
package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreShopDetailModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ScoreShopDetailModule module;

  public ScoreShopDetailModule_ProvideLoadingDialogFactory(ScoreShopDetailModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideLoadingDialog(module);
  }

  public static ScoreShopDetailModule_ProvideLoadingDialogFactory create(ScoreShopDetailModule module) {
    return new ScoreShopDetailModule_ProvideLoadingDialogFactory(module);
  }

  public static LoadingDialog provideLoadingDialog(ScoreShopDetailModule instance) {
    // The module always constructs a dialog, so this null check cannot fire with the shown module.
    // A null view fails earlier, inside the module, instead.
    return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
