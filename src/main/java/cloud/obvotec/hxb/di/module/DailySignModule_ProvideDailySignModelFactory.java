/*
 * Supplies DailySignContract.Model for Dagger. get() obtains a DailySignModel from modelProvider
 * and passes it through DailySignModule.provideDailySignModel, which returns that same object as
 * the contract type. The static create and provideDailySignModel let callers build the factory or
 * apply the module step to a model they already hold.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DailySignContract;
import cloud.obvotec.hxb.mvp.model.DailySignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailySignModule_ProvideDailySignModelFactory implements Factory<DailySignContract.Model> {
  private final DailySignModule module;

  private final Provider<DailySignModel> modelProvider;

  public DailySignModule_ProvideDailySignModelFactory(DailySignModule module,
      Provider<DailySignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailySignContract.Model get() {
    // The provider is asked on every call. Single-instance behaviour per activity needs the
    // component to apply the scope on top of this factory.
    return provideDailySignModel(module, modelProvider.get());
  }

  public static DailySignModule_ProvideDailySignModelFactory create(DailySignModule module,
      Provider<DailySignModel> modelProvider) {
    return new DailySignModule_ProvideDailySignModelFactory(module, modelProvider);
  }

  public static DailySignContract.Model provideDailySignModel(DailySignModule instance,
      DailySignModel model) {
    // A null model from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideDailySignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
