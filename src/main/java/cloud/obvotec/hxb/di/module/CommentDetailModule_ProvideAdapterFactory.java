/*
 * Builds a CommentDetailAdapter for Dagger in two steps. It first pulls an answer-item list from
 * listProvider, then passes that list to CommentDetailModule.provideAdapter. Which list instance
 * the adapter receives depends on how that provider is bound.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentDetailModule_ProvideAdapterFactory implements Factory<CommentDetailAdapter> {
  private final CommentDetailModule module;

  private final Provider<List<AnswerItemEntity>> listProvider;

  public CommentDetailModule_ProvideAdapterFactory(CommentDetailModule module,
      Provider<List<AnswerItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommentDetailAdapter get() {
    // The list is fetched at call time, before the module method runs, and every get() asks
    // listProvider again.
    return provideAdapter(module, listProvider.get());
  }

  public static CommentDetailModule_ProvideAdapterFactory create(CommentDetailModule module,
      Provider<List<AnswerItemEntity>> listProvider) {
    return new CommentDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  public static CommentDetailAdapter provideAdapter(CommentDetailModule instance,
      List<AnswerItemEntity> list) {
    // Passing an already obtained list here skips the provider. A null adapter from the module
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
