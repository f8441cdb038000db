/*
 * Gives Dagger the SearchDeviceContract.View stored in SearchDeviceModule by calling its
 * provideAboutView on each get(), and throws if the result is null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDeviceModule_ProvideAboutViewFactory implements Factory<SearchDeviceContract.View> {
  private final SearchDeviceModule module;

  public SearchDeviceModule_ProvideAboutViewFactory(SearchDeviceModule module) {
    this.module = module;
  }

  @Override
  public SearchDeviceContract.View get() {
    return provideAboutView(module);
  }

  public static SearchDeviceModule_ProvideAboutViewFactory create(SearchDeviceModule module) {
    return new SearchDeviceModule_ProvideAboutViewFactory(module);
  }

  /**
   * The module returns the view given to its constructor, so a SearchDeviceModule constructed with
   * null makes this throw a NullPointerException.
   */
  public static SearchDeviceContract.View provideAboutView(SearchDeviceModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
