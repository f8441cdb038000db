/*
 * Supplies ClueDetailContract.Model: get() pulls a ClueDetailModel from modelProvider, runs it
 * through ClueDetailModule.provideClueDetailModel, and returns the result after a null check. The
 * constructor and create() only store references, so nothing is built until get().
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;
import cloud.obvotec.hxb.mvp.model.ClueDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClueDetailModule_ProvideClueDetailModelFactory implements Factory<ClueDetailContract.Model> {
  private final ClueDetailModule module;

  private final Provider<ClueDetailModel> modelProvider;

  public ClueDetailModule_ProvideClueDetailModelFactory(ClueDetailModule module,
      Provider<ClueDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClueDetailContract.Model get() {
    // The provider is asked again on every get(); sharing one Model depends on how modelProvider
    // is scoped.
    return provideClueDetailModel(module, modelProvider.get());
  }

  public static ClueDetailModule_ProvideClueDetailModelFactory create(ClueDetailModule module,
      Provider<ClueDetailModel> modelProvider) {
    return new ClueDetailModule_ProvideClueDetailModelFactory(module, modelProvider);
  }

  public static ClueDetailContract.Model provideClueDetailModel(ClueDetailModule instance,
      ClueDetailModel model) {
    return Preconditions.checkNotNull(instance.provideClueDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
