/*
 * Supplies the RecyclerView.ItemAnimator returned by CommentDetailModule.provideItemAnimator
 * through Dagger's Factory interface. It needs no dependency other than the module itself.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideItemAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideItemAnimatorFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    // Each call delegates again, so whether the same animator object comes back is up to the
    // module method.
    return provideItemAnimator(module);
  }

  public static CommentDetailModule_ProvideItemAnimatorFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideItemAnimatorFactory(module);
  }

  public static RecyclerView.ItemAnimator provideItemAnimator(CommentDetailModule instance) {
    // A null animator throws here with this message.
    return Preconditions.checkNotNull(instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
