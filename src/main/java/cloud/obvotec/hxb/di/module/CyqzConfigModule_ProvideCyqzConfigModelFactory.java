/*
 * Turns a CyqzConfigModel into the CyqzConfigContract.Model binding. get() takes a model from
 * modelProvider and passes it through CyqzConfigModule.provideCyqzConfigModel, which returns it as
 * the contract type. The static methods let callers construct the factory or apply the module step
 * directly to a model they already hold.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;
import cloud.obvotec.hxb.mvp.model.CyqzConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyqzConfigModule_ProvideCyqzConfigModelFactory implements Factory<CyqzConfigContract.Model> {
  private final CyqzConfigModule module;

  private final Provider<CyqzConfigModel> modelProvider;

  public CyqzConfigModule_ProvideCyqzConfigModelFactory(CyqzConfigModule module,
      Provider<CyqzConfigModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CyqzConfigContract.Model get() {
    // modelProvider is queried on every call. The FragmentScope on the module method only takes
    // effect if the component wraps this factory.
    return provideCyqzConfigModel(module, modelProvider.get());
  }

  public static CyqzConfigModule_ProvideCyqzConfigModelFactory create(CyqzConfigModule module,
      Provider<CyqzConfigModel> modelProvider) {
    return new CyqzConfigModule_ProvideCyqzConfigModelFactory(module, modelProvider);
  }

  public static CyqzConfigContract.Model provideCyqzConfigModel(CyqzConfigModule instance,
      CyqzConfigModel model) {
    // A null from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideCyqzConfigModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
