/*
 * Supplies a RecyclerView.ItemAnimator from ClueDetailModule.provideItemAnimator; get() calls the
 * module each time and returns its result once checked for null.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueDetailModule_ProvideItemAnimatorFactory implements Factory<ItemAnimator> {
  /**
   * Fixed at construction; every get() uses this same module.
   */
  private final ClueDetailModule module;

  public ClueDetailModule_ProvideItemAnimatorFactory(ClueDetailModule module) {
    this.module = module;
  }

  @Override
  public ItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static ClueDetailModule_ProvideItemAnimatorFactory create(ClueDetailModule module) {
    return new ClueDetailModule_ProvideItemAnimatorFactory(module);
  }

  public static ItemAnimator provideItemAnimator(ClueDetailModule instance) {
    // A null animator raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
