/*
 * Supplies a LoadMoreView to Dagger by delegating to VictoryShowModule.provideLoadMoreView on each
 * get(), and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VictoryShowModule_ProvideLoadMoreViewFactory implements Factory<LoadMoreView> {
  private final VictoryShowModule module;

  public VictoryShowModule_ProvideLoadMoreViewFactory(VictoryShowModule module) {
    this.module = module;
  }

  @Override
  public LoadMoreView get() {
    return provideLoadMoreView(module);
  }

  public static VictoryShowModule_ProvideLoadMoreViewFactory create(VictoryShowModule module) {
    return new VictoryShowModule_ProvideLoadMoreViewFactory(module);
  }

  public static LoadMoreView provideLoadMoreView(VictoryShowModule instance) {
    return Preconditions.checkNotNull(instance.provideLoadMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
