/*
 * Supplies AllScoreContract.Model: get() takes an AllScoreModel from modelProvider and passes it
 * to AllScoreModule.provideAllScoreModel, which returns the same object, then checks it for null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AllScoreContract;
import cloud.obvotec.hxb.mvp.model.AllScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllScoreModule_ProvideAllScoreModelFactory implements Factory<AllScoreContract.Model> {
  private final AllScoreModule module;

  private final Provider<AllScoreModel> modelProvider;

  public AllScoreModule_ProvideAllScoreModelFactory(AllScoreModule module,
      Provider<AllScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllScoreContract.Model get() {
    // Since provideAllScoreModel just returns its argument, the Model is exactly the instance
    // modelProvider yields on this call.
    return provideAllScoreModel(module, modelProvider.get());
  }

  public static AllScoreModule_ProvideAllScoreModelFactory create(AllScoreModule module,
      Provider<AllScoreModel> modelProvider) {
    return new AllScoreModule_ProvideAllScoreModelFactory(module, modelProvider);
  }

  public static AllScoreContract.Model provideAllScoreModel(AllScoreModule instance,
      AllScoreModel model) {
    // A null from modelProvider would fail here.
    return Preconditions.checkNotNull(instance.provideAllScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
