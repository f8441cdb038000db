/*
 * Supplies the RecyclerView.ItemDecoration built by CommentDetailModule.provideItemDecoration as a
 * Dagger Factory. The module is its only input.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideItemDecorationFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // No caching happens here. Repeated calls return whatever the module method produces each
    // time, which could be a new decoration per call.
    return provideItemDecoration(module);
  }

  public static CommentDetailModule_ProvideItemDecorationFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideItemDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(CommentDetailModule instance) {
    // A null decoration stops injection with this message.
    return Preconditions.checkNotNull(instance.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
