/*
 * Returns the TokenContract.View held by TokenModule on each get(), through the module's
 * provideTokenView, and refuses a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.TokenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvideTokenViewFactory implements Factory<TokenContract.View> {
  private final TokenModule module;

  public TokenModule_ProvideTokenViewFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public TokenContract.View get() {
    return provideTokenView(module);
  }

  public static TokenModule_ProvideTokenViewFactory create(TokenModule module) {
    return new TokenModule_ProvideTokenViewFactory(module);
  }

  /**
   * Because the module returns its constructor argument, a TokenModule built with a null view
   * makes this throw rather than inject null.
   */
  public static TokenContract.View provideTokenView(TokenModule instance) {
    return Preconditions.checkNotNull(instance.provideTokenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
