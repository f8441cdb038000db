/*
 * Supplies a RecyclerView.ItemAnimator from AllCommentModule.provideItemAnimator, needing only the
 * module instance stored at construction; each get() calls the module afresh.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCommentModule_ProvideItemAnimatorFactory implements Factory<ItemAnimator> {
  private final AllCommentModule module;

  public AllCommentModule_ProvideItemAnimatorFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public ItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static AllCommentModule_ProvideItemAnimatorFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideItemAnimatorFactory(module);
  }

  public static ItemAnimator provideItemAnimator(AllCommentModule instance) {
    // checkNotNull rejects a null animator with a NullPointerException, so this factory never
    // hands out a null ItemAnimator.
    return Preconditions.checkNotNull(instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
