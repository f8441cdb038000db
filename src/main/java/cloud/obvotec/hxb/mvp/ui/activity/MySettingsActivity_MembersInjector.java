/*
 * Fills MySettingsActivity's presenter and loading dialog from their Dagger providers.
 * injectMembers asks each provider for an instance at call time and writes it into the activity:
 * the presenter goes through the base activity's injector and the dialog goes straight into its
 * package-visible field.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.MySettingsPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingsActivity_MembersInjector implements MembersInjector<MySettingsActivity> {
  private final Provider<MySettingsPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public MySettingsActivity_MembersInjector(Provider<MySettingsPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<MySettingsActivity> create(
      Provider<MySettingsPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new MySettingsActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(MySettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Static so it can be called for any instance; it writes the field directly, so it relies on
   * package access to mLoadingDialog.
   */
  public static void injectMLoadingDialog(MySettingsActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
