/*
 * Supplies a RecyclerView.LayoutManager from ClueDetailModule.provideLayoutManager, using only the
 * module stored at construction.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClueDetailModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final ClueDetailModule module;

  public ClueDetailModule_ProvideLayoutManagerFactory(ClueDetailModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    // Each call asks the module again, so whether callers share one LayoutManager depends on the
    // module and scoping.
    return provideLayoutManager(module);
  }

  public static ClueDetailModule_ProvideLayoutManagerFactory create(ClueDetailModule module) {
    return new ClueDetailModule_ProvideLayoutManagerFactory(module);
  }

  public static LayoutManager provideLayoutManager(ClueDetailModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
