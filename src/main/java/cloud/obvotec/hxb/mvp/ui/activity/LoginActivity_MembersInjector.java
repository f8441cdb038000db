/*
 * Fills a LoginActivity's injected members from two providers: the presenter goes through
 * BaseActivity_MembersInjector, and the loading dialog is written straight into the activity's
 * field. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.LoginPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Both providers are asked again on each injectMembers call, so whether the activity gets a
    // shared or a fresh instance depends on how the providers are set up.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance; the field cannot be private
   * for this assignment.
   */
  public static void injectMLoadingDialog(LoginActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
