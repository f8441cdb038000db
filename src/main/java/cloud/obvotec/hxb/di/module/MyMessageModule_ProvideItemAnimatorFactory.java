/*
 * Adapts MyMessageModule's item animator provision to a Factory. get() delegates to the static
 * helper, which calls the module anew each time.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessageModule_ProvideItemAnimatorFactory implements Factory<RecyclerView.ItemAnimator> {
  private final MyMessageModule module;

  public MyMessageModule_ProvideItemAnimatorFactory(MyMessageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemAnimator get() {
    return provideItemAnimator(module);
  }

  public static MyMessageModule_ProvideItemAnimatorFactory create(MyMessageModule module) {
    return new MyMessageModule_ProvideItemAnimatorFactory(module);
  }

  public static RecyclerView.ItemAnimator provideItemAnimator(MyMessageModule instance) {
    // Static callers and get() share this check, and a null animator throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
