/*
 * Provides MyLevelContract.Model. Each get() takes a MyLevelModel from modelProvider, routes it
 * through MyLevelModule.provideMyLevelModel, then null-checks the result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MyLevelContract;
import cloud.obvotec.hxb.mvp.model.MyLevelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLevelModule_ProvideMyLevelModelFactory implements Factory<MyLevelContract.Model> {
  private final MyLevelModule module;

  /**
   * Source of the concrete model, consulted once per get(), so whether instances repeat depends on
   * this provider.
   */
  private final Provider<MyLevelModel> modelProvider;

  public MyLevelModule_ProvideMyLevelModelFactory(
      MyLevelModule module, Provider<MyLevelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyLevelContract.Model get() {
    return provideMyLevelModel(module, modelProvider.get());
  }

  public static MyLevelModule_ProvideMyLevelModelFactory create(
      MyLevelModule module, Provider<MyLevelModel> modelProvider) {
    return new MyLevelModule_ProvideMyLevelModelFactory(module, modelProvider);
  }

  public static MyLevelContract.Model provideMyLevelModel(MyLevelModule instance, MyLevelModel model) {
    // A null result throws NullPointerException carrying this message rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideMyLevelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
