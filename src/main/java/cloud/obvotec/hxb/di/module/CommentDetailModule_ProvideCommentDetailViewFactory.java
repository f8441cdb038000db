/*
 * Exposes the CommentDetailContract.View from a CommentDetailModule as a Dagger Factory. get() and
 * the static helper both call the module's provideCommentDetailView without any other inputs.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideCommentDetailViewFactory implements Factory<CommentDetailContract.View> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideCommentDetailViewFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailContract.View get() {
    return provideCommentDetailView(module);
  }

  public static CommentDetailModule_ProvideCommentDetailViewFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideCommentDetailViewFactory(module);
  }

  public static CommentDetailContract.View provideCommentDetailView(CommentDetailModule instance) {
    // If the module returns null, for example because no view was set on it, this throws with the
    // given message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideCommentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
