/*
 * Adapts MyMessageModule's layout manager provision to a Factory. Each get() asks the module
 * again, and this class stores only the module.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessageModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyMessageModule module;

  public MyMessageModule_ProvideLayoutManagerFactory(MyMessageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }

  public static MyMessageModule_ProvideLayoutManagerFactory create(MyMessageModule module) {
    return new MyMessageModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MyMessageModule instance) {
    // A null layout manager throws NullPointerException with this message, whether reached through
    // get() or called statically.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
