/*
 * Supplies the CommentDetailContract.Model binding. get() obtains a CommentDetailModel from
 * modelProvider and passes it through CommentDetailModule.provideCommentDetailModel, which returns
 * it as the contract type. The static create and provideCommentDetailModel methods let callers
 * either build the factory or run the step directly with a model they already hold.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.CommentDetailContract;
import cloud.obvotec.hxb.mvp.model.CommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailModule_ProvideCommentDetailModelFactory implements Factory<CommentDetailContract.Model> {
  private final CommentDetailModule module;

  private final Provider<CommentDetailModel> modelProvider;

  public CommentDetailModule_ProvideCommentDetailModelFactory(CommentDetailModule module,
      Provider<CommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentDetailContract.Model get() {
    // modelProvider.get() runs on every call, so any reuse of one model object is decided by that
    // provider, not by this factory.
    return provideCommentDetailModel(module, modelProvider.get());
  }

  public static CommentDetailModule_ProvideCommentDetailModelFactory create(
      CommentDetailModule module, Provider<CommentDetailModel> modelProvider) {
    return new CommentDetailModule_ProvideCommentDetailModelFactory(module, modelProvider);
  }

  public static CommentDetailContract.Model provideCommentDetailModel(CommentDetailModule instance,
      CommentDetailModel model) {
    // A null result from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideCommentDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
