/*
 * Supplies AllCommentContract.Model: get() pulls an AllCommentModel from modelProvider, runs it
 * through AllCommentModule.provideAllCommentModel, and returns the result once checked for null.
 * The constructor and create() only store the module and provider, so nothing is built until get()
 * is called.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AllCommentContract;
import cloud.obvotec.hxb.mvp.model.AllCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCommentModule_ProvideAllCommentModelFactory implements Factory<AllCommentContract.Model> {
  private final AllCommentModule module;

  private final Provider<AllCommentModel> modelProvider;

  public AllCommentModule_ProvideAllCommentModelFactory(AllCommentModule module,
      Provider<AllCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllCommentContract.Model get() {
    // The provider is consulted on every get(), so whether one Model is shared depends on how
    // modelProvider is scoped.
    return provideAllCommentModel(module, modelProvider.get());
  }

  public static AllCommentModule_ProvideAllCommentModelFactory create(AllCommentModule module,
      Provider<AllCommentModel> modelProvider) {
    return new AllCommentModule_ProvideAllCommentModelFactory(module, modelProvider);
  }

  public static AllCommentContract.Model provideAllCommentModel(AllCommentModule instance,
      AllCommentModel model) {
    return Preconditions.checkNotNull(instance.provideAllCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
