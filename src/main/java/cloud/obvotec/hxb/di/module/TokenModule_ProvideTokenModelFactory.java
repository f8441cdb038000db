/*
 * Supplies TokenContract.Model to Dagger. On each get(), it takes a TokenModel from the injected
 * provider and passes it to TokenModule.provideTokenModel, which returns it as is; a null result
 * throws a NullPointerException.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.TokenContract;
import cloud.obvotec.hxb.mvp.model.TokenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvideTokenModelFactory implements Factory<TokenContract.Model> {
  private final TokenModule module;

  private final Provider<TokenModel> modelProvider;

  public TokenModule_ProvideTokenModelFactory(TokenModule module,
      Provider<TokenModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TokenContract.Model get() {
    return provideTokenModel(module, modelProvider.get());
  }

  public static TokenModule_ProvideTokenModelFactory create(TokenModule module,
      Provider<TokenModel> modelProvider) {
    return new TokenModule_ProvideTokenModelFactory(module, modelProvider);
  }

  /**
   * A static entry point that applies the same null check without a factory; a null module fails
   * as soon as its method is called.
   */
  public static TokenContract.Model provideTokenModel(TokenModule instance, TokenModel model) {
    return Preconditions.checkNotNull(instance.provideTokenModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
