/*
 * Supplies the RecyclerView.LayoutManager from CommentDetailModule.provideLayoutManager through
 * Dagger's Factory interface. The only state it keeps is the module reference.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideLayoutManagerFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() calls the module again. A layout manager can be attached to only one
    // RecyclerView, so reuse across calls depends on the module.
    return provideLayoutManager(module);
  }

  public static CommentDetailModule_ProvideLayoutManagerFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CommentDetailModule instance) {
    // A null layout manager throws here with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
