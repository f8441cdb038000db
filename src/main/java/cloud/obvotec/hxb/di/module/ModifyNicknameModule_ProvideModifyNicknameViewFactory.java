/*
 * Adapts ModifyNicknameModule.provideModifyNicknameView to a Factory, so get() returns the view
 * passed into the module's constructor.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNicknameModule_ProvideModifyNicknameViewFactory implements Factory<ModifyNicknameContract.View> {
  /**
   * Holds the module whose stored view is returned.
   */
  private final ModifyNicknameModule module;

  public ModifyNicknameModule_ProvideModifyNicknameViewFactory(ModifyNicknameModule module) {
    this.module = module;
  }

  @Override
  public ModifyNicknameContract.View get() {
    return provideModifyNicknameView(module);
  }

  public static ModifyNicknameModule_ProvideModifyNicknameViewFactory create(
      ModifyNicknameModule module) {
    return new ModifyNicknameModule_ProvideModifyNicknameViewFactory(module);
  }

  public static ModifyNicknameContract.View provideModifyNicknameView(ModifyNicknameModule instance) {
    // A module built with a null view fails here on get() with NullPointerException and this
    // message, not when the module is constructed.
    return Preconditions.checkNotNull(
        instance.provideModifyNicknameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
