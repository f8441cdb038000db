/*
 * Supplies AllCommentContract.View by calling AllCommentModule.provideAllCommentView on the module
 * captured at construction.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AllCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCommentModule_ProvideAllCommentViewFactory implements Factory<AllCommentContract.View> {
  private final AllCommentModule module;

  public AllCommentModule_ProvideAllCommentViewFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public AllCommentContract.View get() {
    // Delegates to the static method so the same null check applies whether callers use a factory
    // instance or call provideAllCommentView directly.
    return provideAllCommentView(module);
  }

  public static AllCommentModule_ProvideAllCommentViewFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideAllCommentViewFactory(module);
  }

  public static AllCommentContract.View provideAllCommentView(AllCommentModule instance) {
    // A null View here throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
