/*
 * Fills the detail activity's injected fields from two providers. injectMembers first sets the
 * presenter through the base activity's injector, then sets the loading dialog. Each injectMembers
 * call asks each provider once, so whether instances are shared depends on the providers' scope.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ScoreShopDetailPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreShopDetailActivity_MembersInjector implements MembersInjector<ScoreShopDetailActivity> {
  private final Provider<ScoreShopDetailPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public ScoreShopDetailActivity_MembersInjector(
      Provider<ScoreShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ScoreShopDetailActivity> create(
      Provider<ScoreShopDetailPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new ScoreShopDetailActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(ScoreShopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mLoadingDialog in the activity is not
   * private; making it private would break this assignment.
   */
  public static void injectMLoadingDialog(
      ScoreShopDetailActivity instance, LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }
}
