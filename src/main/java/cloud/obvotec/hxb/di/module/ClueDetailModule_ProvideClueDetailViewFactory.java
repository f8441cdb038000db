/*
 * Supplies ClueDetailContract.View by calling ClueDetailModule.provideClueDetailView on the module
 * held since construction.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueDetailModule_ProvideClueDetailViewFactory implements Factory<ClueDetailContract.View> {
  private final ClueDetailModule module;

  public ClueDetailModule_ProvideClueDetailViewFactory(ClueDetailModule module) {
    this.module = module;
  }

  @Override
  public ClueDetailContract.View get() {
    // Goes through the static method so direct callers and get() share one null check.
    return provideClueDetailView(module);
  }

  public static ClueDetailModule_ProvideClueDetailViewFactory create(ClueDetailModule module) {
    return new ClueDetailModule_ProvideClueDetailViewFactory(module);
  }

  public static ClueDetailContract.View provideClueDetailView(ClueDetailModule instance) {
    // A null View throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClueDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
