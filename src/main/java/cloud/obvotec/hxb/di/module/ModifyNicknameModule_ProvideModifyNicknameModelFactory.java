/*
 * Provides ModifyNicknameContract.Model in two steps. get() takes a ModifyNicknameModel from
 * modelProvider, then passes it to ModifyNicknameModule.provideModifyNicknameModel, which returns
 * it unchanged as the contract type.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;
import cloud.obvotec.hxb.mvp.model.ModifyNicknameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyNicknameModule_ProvideModifyNicknameModelFactory implements Factory<ModifyNicknameContract.Model> {
  private final ModifyNicknameModule module;

  /**
   * Supplies the concrete model and is asked once for each get(), so repeated calls reuse an
   * instance only if this provider does.
   */
  private final Provider<ModifyNicknameModel> modelProvider;

  public ModifyNicknameModule_ProvideModifyNicknameModelFactory(
      ModifyNicknameModule module, Provider<ModifyNicknameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyNicknameContract.Model get() {
    return provideModifyNicknameModel(module, modelProvider.get());
  }

  public static ModifyNicknameModule_ProvideModifyNicknameModelFactory create(
      ModifyNicknameModule module, Provider<ModifyNicknameModel> modelProvider) {
    return new ModifyNicknameModule_ProvideModifyNicknameModelFactory(module, modelProvider);
  }

  public static ModifyNicknameContract.Model provideModifyNicknameModel(ModifyNicknameModule instance, ModifyNicknameModel model) {
    // Null from the module method throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideModifyNicknameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
