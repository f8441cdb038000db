/*
 * Supplies AllScoreContract.View by calling AllScoreModule.provideAllScoreView, which returns the
 * View given to the module's constructor.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AllScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllScoreModule_ProvideAllScoreViewFactory implements Factory<AllScoreContract.View> {
  private final AllScoreModule module;

  public AllScoreModule_ProvideAllScoreViewFactory(AllScoreModule module) {
    this.module = module;
  }

  @Override
  public AllScoreContract.View get() {
    return provideAllScoreView(module);
  }

  public static AllScoreModule_ProvideAllScoreViewFactory create(AllScoreModule module) {
    return new AllScoreModule_ProvideAllScoreViewFactory(module);
  }

  public static AllScoreContract.View provideAllScoreView(AllScoreModule instance) {
    // If the module was built with a null View, injection fails here with a NullPointerException
    // rather than when the View is first used.
    return Preconditions.checkNotNull(instance.provideAllScoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
