/*
 * Supplies a RecyclerView.ItemAnimator to Dagger by calling VictoryShowModule.provideItemAnimator
 * on each get(), and throws a NullPointerException when the module returns null.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VictoryShowModule_ProvideItemAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final VictoryShowModule module;

  public VictoryShowModule_ProvideItemAnimatorFactory(VictoryShowModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static VictoryShowModule_ProvideItemAnimatorFactory create(VictoryShowModule module) {
    return new VictoryShowModule_ProvideItemAnimatorFactory(module);
  }

  /**
   * Since a null result throws, the module must always supply an animator; a list without
   * animations cannot be expressed by returning null here.
   */
  public static RecyclerView.ItemAnimator provideItemAnimator(VictoryShowModule instance) {
    return Preconditions.checkNotNull(instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
