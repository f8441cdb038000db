/*
 * Gives Dagger the UseScoreContract.View held by UseScoreModule, calling provideUseScoreView on
 * each get() and rejecting null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.UseScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseScoreModule_ProvideUseScoreViewFactory implements Factory<UseScoreContract.View> {
  private final UseScoreModule module;

  public UseScoreModule_ProvideUseScoreViewFactory(UseScoreModule module) {
    this.module = module;
  }

  @Override
  public UseScoreContract.View get() {
    return provideUseScoreView(module);
  }

  public static UseScoreModule_ProvideUseScoreViewFactory create(UseScoreModule module) {
    return new UseScoreModule_ProvideUseScoreViewFactory(module);
  }

  /**
   * The module returns its constructor argument, so a UseScoreModule made with a null view causes
   * a NullPointerException here rather than a null injection.
   */
  public static UseScoreContract.View provideUseScoreView(UseScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideUseScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
