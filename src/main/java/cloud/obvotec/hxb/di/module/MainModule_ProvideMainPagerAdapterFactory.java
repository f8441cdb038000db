/*
 * Wraps MainModule.provideMainPagerAdapter as a Factory. get() calls it anew each time, so this
 * factory holds no adapter of its own and any reuse depends on the caller's scoping.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.MainPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainPagerAdapterFactory implements Factory<MainPagerAdapter> {
  private final MainModule module;

  public MainModule_ProvideMainPagerAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainPagerAdapter get() {
    return provideMainPagerAdapter(module);
  }

  public static MainModule_ProvideMainPagerAdapterFactory create(MainModule module) {
    return new MainModule_ProvideMainPagerAdapterFactory(module);
  }

  public static MainPagerAdapter provideMainPagerAdapter(MainModule instance) {
    // A null adapter fails here with NullPointerException and the given message.
    return Preconditions.checkNotNull(
        instance.provideMainPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
