/*
 * Supplies a RecyclerView.ItemDecoration by calling AllCommentModule.provideItemDecoration on the
 * module stored at construction, with no further dependencies.
 */
package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCommentModule_ProvideItemDecorationFactory implements Factory<ItemDecoration> {
  private final AllCommentModule module;

  public AllCommentModule_ProvideItemDecorationFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public ItemDecoration get() {
    // Routed through the static method so both entry points share the null check.
    return provideItemDecoration(module);
  }

  public static AllCommentModule_ProvideItemDecorationFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideItemDecorationFactory(module);
  }

  public static ItemDecoration provideItemDecoration(AllCommentModule instance) {
    // A null decoration from the module raises NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
