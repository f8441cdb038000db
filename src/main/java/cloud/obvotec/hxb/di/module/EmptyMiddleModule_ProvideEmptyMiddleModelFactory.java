/*
 * Supplies the EmptyMiddleContract.Model binding. get() takes an EmptyMiddleModel from
 * modelProvider and runs it through EmptyMiddleModule.provideEmptyMiddleModel, which returns the
 * same object typed as the contract. The static create builds the factory, and the static
 * provideEmptyMiddleModel applies the module step to an already obtained model.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.EmptyMiddleContract;
import cloud.obvotec.hxb.mvp.model.EmptyMiddleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyMiddleModule_ProvideEmptyMiddleModelFactory implements Factory<EmptyMiddleContract.Model> {
  private final EmptyMiddleModule module;

  private final Provider<EmptyMiddleModel> modelProvider;

  public EmptyMiddleModule_ProvideEmptyMiddleModelFactory(EmptyMiddleModule module,
      Provider<EmptyMiddleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyMiddleContract.Model get() {
    // Asks modelProvider on every call. Reusing one model per activity depends on the component
    // applying the module's ActivityScope.
    return provideEmptyMiddleModel(module, modelProvider.get());
  }

  public static EmptyMiddleModule_ProvideEmptyMiddleModelFactory create(EmptyMiddleModule module,
      Provider<EmptyMiddleModel> modelProvider) {
    return new EmptyMiddleModule_ProvideEmptyMiddleModelFactory(module, modelProvider);
  }

  public static EmptyMiddleContract.Model provideEmptyMiddleModel(EmptyMiddleModule instance,
      EmptyMiddleModel model) {
    // A null model from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideEmptyMiddleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
