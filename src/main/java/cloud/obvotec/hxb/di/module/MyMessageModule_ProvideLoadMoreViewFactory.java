/*
 * Adapts MyMessageModule's load-more view provision to a Factory. get() delegates to the static
 * helper, which asks the module on every call.
 */
package cloud.obvotec.hxb.di.module;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessageModule_ProvideLoadMoreViewFactory implements Factory<LoadMoreView> {
  private final MyMessageModule module;

  public MyMessageModule_ProvideLoadMoreViewFactory(MyMessageModule module) {
    this.module = module;
  }

  @Override
  public LoadMoreView get() {
    return provideLoadMoreView(module);
  }

  public static MyMessageModule_ProvideLoadMoreViewFactory create(MyMessageModule module) {
    return new MyMessageModule_ProvideLoadMoreViewFactory(module);
  }

  public static LoadMoreView provideLoadMoreView(MyMessageModule instance) {
    // A null load-more view throws NullPointerException with this message instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideLoadMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
