/*
 * Supplies UseScoreContract.Model to Dagger. On each get(), it asks the provider for a
 * UseScoreModel and hands it to UseScoreModule.provideUseScoreModel, which returns it unchanged; a
 * null outcome throws a NullPointerException.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.UseScoreContract;
import cloud.obvotec.hxb.mvp.model.UseScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseScoreModule_ProvideUseScoreModelFactory implements Factory<UseScoreContract.Model> {
  private final UseScoreModule module;

  /**
   * Consulted on each get(), so instance reuse is governed by this provider rather than by the
   * factory.
   */
  private final Provider<UseScoreModel> modelProvider;

  public UseScoreModule_ProvideUseScoreModelFactory(UseScoreModule module,
      Provider<UseScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UseScoreContract.Model get() {
    return provideUseScoreModel(module, modelProvider.get());
  }

  public static UseScoreModule_ProvideUseScoreModelFactory create(UseScoreModule module,
      Provider<UseScoreModel> modelProvider) {
    return new UseScoreModule_ProvideUseScoreModelFactory(module, modelProvider);
  }

  /**
   * A static path for callers that already hold a module and a model.
   */
  public static UseScoreContract.Model provideUseScoreModel(UseScoreModule instance,
      UseScoreModel model) {
    return Preconditions.checkNotNull(instance.provideUseScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
