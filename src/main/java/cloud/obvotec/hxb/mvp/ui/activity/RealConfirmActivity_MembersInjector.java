/*
 * Fills RealConfirmActivity's presenter: injectMembers takes a presenter from the captured
 * provider and stores it through BaseActivity_MembersInjector. The constructor and create only
 * capture the provider.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.RealConfirmPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealConfirmActivity_MembersInjector implements MembersInjector<RealConfirmActivity> {
  private final Provider<RealConfirmPresenter> mPresenterProvider;

  public RealConfirmActivity_MembersInjector(Provider<RealConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealConfirmActivity> create(
      Provider<RealConfirmPresenter> mPresenterProvider) {
    return new RealConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealConfirmActivity instance) {
    // get() runs on every injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
