/*
 * Fills SplashActivity's presenter. It keeps a TokenPresenter provider and, on each injectMembers
 * call, takes one instance and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.TokenPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<TokenPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<TokenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<TokenPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
