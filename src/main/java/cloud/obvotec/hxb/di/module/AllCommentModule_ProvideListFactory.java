/*
 * Supplies the List<CommentItemEntity> that AllCommentModule.provideList returns, so other
 * bindings can request it; the adapter factory for this module takes a provider of the same list
 * type.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AllCommentModule_ProvideListFactory implements Factory<List<CommentItemEntity>> {
  private final AllCommentModule module;

  public AllCommentModule_ProvideListFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public List<CommentItemEntity> get() {
    return provideList(module);
  }

  public static AllCommentModule_ProvideListFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideListFactory(module);
  }

  public static List<CommentItemEntity> provideList(AllCommentModule instance) {
    // A null list fails here; an empty list passes the check unchanged.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
