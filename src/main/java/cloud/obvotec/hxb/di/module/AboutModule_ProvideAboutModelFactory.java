/*
 * Turns an AboutModel into the About Model contract for Dagger: get() asks modelProvider for an
 * AboutModel, passes it to AboutModule.provideAboutModel, and returns the result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AboutContract;
import cloud.obvotec.hxb.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(AboutModule module,
      Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    return provideAboutModel(module, modelProvider.get());
  }

  public static AboutModule_ProvideAboutModelFactory create(AboutModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  public static AboutContract.Model provideAboutModel(AboutModule instance,
      AboutModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null Model never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideAboutModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
