/*
 * Supplies RegisterActivity's two injected fields. injectMembers takes a presenter from one
 * provider and stores it through BaseActivity_MembersInjector, then takes a LoadingDialog from the
 * other and assigns it to mLoadingDialog. Both providers are captured once, by the constructor or
 * by create, and get() is called on each for every injection.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.RegisterPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Assigns the field directly, so mLoadingDialog in RegisterActivity has to stay non-private and
   * in this package.
   */
  public static void injectMLoadingDialog(RegisterActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
