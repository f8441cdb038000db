/*
 * Supplies VictoryShowContract.Model to Dagger. On each get(), it first obtains a VictoryShowModel
 * from the injected provider, then passes it to VictoryShowModule.provideVictoryShowModel, and
 * throws a NullPointerException if that returns null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;
import cloud.obvotec.hxb.mvp.model.VictoryShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VictoryShowModule_ProvideVictoryShowModelFactory implements Factory<VictoryShowContract.Model> {
  private final VictoryShowModule module;

  /**
   * Asked once per get(); the model's lifetime follows this provider's scoping, not the factory's.
   */
  private final Provider<VictoryShowModel> modelProvider;

  public VictoryShowModule_ProvideVictoryShowModelFactory(VictoryShowModule module,
      Provider<VictoryShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VictoryShowContract.Model get() {
    return provideVictoryShowModel(module, modelProvider.get());
  }

  public static VictoryShowModule_ProvideVictoryShowModelFactory create(VictoryShowModule module,
      Provider<VictoryShowModel> modelProvider) {
    return new VictoryShowModule_ProvideVictoryShowModelFactory(module, modelProvider);
  }

  /**
   * The static form lets callers that already hold a module and a model apply the same null check
   * without creating a factory.
   */
  public static VictoryShowContract.Model provideVictoryShowModel(VictoryShowModule instance,
      VictoryShowModel model) {
    return Preconditions.checkNotNull(instance.provideVictoryShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
