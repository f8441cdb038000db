/*
 * Supplies SearchDeviceContract.Model to Dagger. On each get(), it obtains a SearchDeviceModel
 * from the injected provider and routes it through SearchDeviceModule.provideAboutModel, which
 * returns it unchanged, then rejects a null result with a NullPointerException.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;
import cloud.obvotec.hxb.mvp.model.SearchDeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDeviceModule_ProvideAboutModelFactory implements Factory<SearchDeviceContract.Model> {
  private final SearchDeviceModule module;

  /**
   * Read on every get(); whether the same model comes back each time depends on how this provider
   * is scoped.
   */
  private final Provider<SearchDeviceModel> modelProvider;

  public SearchDeviceModule_ProvideAboutModelFactory(SearchDeviceModule module,
      Provider<SearchDeviceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchDeviceContract.Model get() {
    return provideAboutModel(module, modelProvider.get());
  }

  public static SearchDeviceModule_ProvideAboutModelFactory create(SearchDeviceModule module,
      Provider<SearchDeviceModel> modelProvider) {
    return new SearchDeviceModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /**
   * Works without a factory instance, so callers that already hold a module and model can apply
   * the same null check directly.
   */
  public static SearchDeviceContract.Model provideAboutModel(SearchDeviceModule instance,
      SearchDeviceModel model) {
    return Preconditions.checkNotNull(instance.provideAboutModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
