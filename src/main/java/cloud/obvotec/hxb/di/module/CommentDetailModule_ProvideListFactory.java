/*
 * Provides the List<AnswerItemEntity> of a CommentDetailModule to Dagger. The same list type is
 * what CommentDetailModule_ProvideAdapterFactory consumes through its listProvider.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentDetailModule_ProvideListFactory implements Factory<List<AnswerItemEntity>> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideListFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public List<AnswerItemEntity> get() {
    // Delegates on each call, so whether the adapter and other consumers share one list depends on
    // the module and on scoping.
    return provideList(module);
  }

  public static CommentDetailModule_ProvideListFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideListFactory(module);
  }

  public static List<AnswerItemEntity> provideList(CommentDetailModule instance) {
    // A null list throws here with this message.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
