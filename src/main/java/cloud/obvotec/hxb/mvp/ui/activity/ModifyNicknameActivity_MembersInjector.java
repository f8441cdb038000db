/*
 * Injects the presenter and the loading dialog into a ModifyNicknameActivity. injectMembers takes
 * one value from each provider: the presenter is set through the base activity's injector and the
 * dialog through injectMLoadingDialog. injectMLoadingDialog can also be called on its own.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ModifyNicknamePresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNicknameActivity_MembersInjector implements MembersInjector<ModifyNicknameActivity> {
  private final Provider<ModifyNicknamePresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ModifyNicknameActivity_MembersInjector(
      Provider<ModifyNicknamePresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ModifyNicknameActivity> create(
      Provider<ModifyNicknamePresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    // Factory form of the constructor, typed to return the interface.
    return new ModifyNicknameActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ModifyNicknameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Without this step mLoadingDialog stays null, and the activity's showLoading or hideLoading
    // would throw.
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMLoadingDialog(ModifyNicknameActivity instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
