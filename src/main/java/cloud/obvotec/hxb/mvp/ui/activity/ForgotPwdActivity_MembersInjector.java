/*
 * Fills a ForgotPwdActivity's injected fields from two providers. The presenter goes through the
 * base activity's injector, and the loading dialog is assigned straight to the activity's
 * package-visible field. Each injectMembers call asks each provider exactly once, so whether
 * instances are shared depends on how the providers are scoped.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ForgotPwdPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final Provider<ForgotPwdPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ForgotPwdActivity_MembersInjector(
      Provider<ForgotPwdPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ForgotPwdActivity> create(
      Provider<ForgotPwdPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ForgotPwdActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {
    // The presenter is injected before the dialog; both must be set before showLoading or any
    // presenter call is used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMLoadingDialog(ForgotPwdActivity instance,
      LoadingDialog mLoadingDialog) {
    // Works only because mLoadingDialog is not private and this class shares the activity's
    // package.
    instance.mLoadingDialog = mLoadingDialog;
  }
}
