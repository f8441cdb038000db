/*
 * Builds the CommentAdapter for Dagger: get() fetches a List<CommentItemEntity> from listProvider,
 * passes it to AllCommentModule.provideCommentAdapter, and returns the adapter after a null check.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllCommentModule_ProvideCommentAdapterFactory implements Factory<CommentAdapter> {
  private final AllCommentModule module;

  /**
   * Queried on each get(); the list it yields goes straight to the module, so the adapter's items
   * come from whatever this provider returns.
   */
  private final Provider<List<CommentItemEntity>> listProvider;

  public AllCommentModule_ProvideCommentAdapterFactory(AllCommentModule module,
      Provider<List<CommentItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommentAdapter get() {
    return provideCommentAdapter(module, listProvider.get());
  }

  public static AllCommentModule_ProvideCommentAdapterFactory create(AllCommentModule module,
      Provider<List<CommentItemEntity>> listProvider) {
    return new AllCommentModule_ProvideCommentAdapterFactory(module, listProvider);
  }

  public static CommentAdapter provideCommentAdapter(AllCommentModule instance,
      List<CommentItemEntity> list) {
    // Throws NullPointerException if the module returns no adapter.
    return Preconditions.checkNotNull(instance.provideCommentAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
