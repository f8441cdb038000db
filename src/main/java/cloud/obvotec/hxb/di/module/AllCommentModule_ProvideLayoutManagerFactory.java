/*
 * Supplies a RecyclerView.LayoutManager from AllCommentModule.provideLayoutManager; get() calls
 * the module on each request and returns its result once checked for null.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCommentModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  /**
   * The only state, fixed at construction and reused by every get().
   */
  private final AllCommentModule module;

  public AllCommentModule_ProvideLayoutManagerFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static AllCommentModule_ProvideLayoutManagerFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideLayoutManagerFactory(module);
  }

  public static LayoutManager provideLayoutManager(AllCommentModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
