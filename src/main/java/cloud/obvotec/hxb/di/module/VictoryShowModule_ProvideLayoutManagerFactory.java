/*
 * Supplies a RecyclerView.LayoutManager to Dagger through VictoryShowModule.provideLayoutManager,
 * which is invoked on every get(), and turns a null result into a NullPointerException.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VictoryShowModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final VictoryShowModule module;

  public VictoryShowModule_ProvideLayoutManagerFactory(VictoryShowModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static VictoryShowModule_ProvideLayoutManagerFactory create(VictoryShowModule module) {
    return new VictoryShowModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * The static form applies the same null check for callers that hold a module; a null module
   * fails at the method call.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(VictoryShowModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
