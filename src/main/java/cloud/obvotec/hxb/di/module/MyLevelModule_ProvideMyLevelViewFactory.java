/*
 * Adapts MyLevelModule.provideMyLevelView to a Factory, returning the view the module was
 * constructed with.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MyLevelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLevelModule_ProvideMyLevelViewFactory implements Factory<MyLevelContract.View> {
  private final MyLevelModule module;

  public MyLevelModule_ProvideMyLevelViewFactory(MyLevelModule module) {
    this.module = module;
  }

  @Override
  public MyLevelContract.View get() {
    return provideMyLevelView(module);
  }

  public static MyLevelModule_ProvideMyLevelViewFactory create(MyLevelModule module) {
    return new MyLevelModule_ProvideMyLevelViewFactory(module);
  }

  public static MyLevelContract.View provideMyLevelView(MyLevelModule instance) {
    // A null view throws NullPointerException with this message on get(), not at module
    // construction.
    return Preconditions.checkNotNull(
        instance.provideMyLevelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
