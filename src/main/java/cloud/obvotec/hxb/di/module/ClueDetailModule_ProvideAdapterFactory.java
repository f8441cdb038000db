/*
 * Builds the ClueTalkAdapter for Dagger: get() fetches a List<AnswerItemEntity> from listProvider,
 * passes it to ClueDetailModule.provideAdapter, and returns the adapter once checked for null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueTalkAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClueDetailModule_ProvideAdapterFactory implements Factory<ClueTalkAdapter> {
  private final ClueDetailModule module;

  /**
   * Queried on each get(); the adapter is given whatever list this provider returns, so its
   * contents depend on that binding.
   */
  private final Provider<List<AnswerItemEntity>> listProvider;

  public ClueDetailModule_ProvideAdapterFactory(ClueDetailModule module,
      Provider<List<AnswerItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClueTalkAdapter get() {
    return provideAdapter(module, listProvider.get());
  }

  public static ClueDetailModule_ProvideAdapterFactory create(ClueDetailModule module,
      Provider<List<AnswerItemEntity>> listProvider) {
    return new ClueDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  public static ClueTalkAdapter provideAdapter(ClueDetailModule instance,
      List<AnswerItemEntity> list) {
    // A null adapter from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
