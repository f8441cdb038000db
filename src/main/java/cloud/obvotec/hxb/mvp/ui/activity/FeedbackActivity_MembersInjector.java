/*
 * Fills a FeedbackActivity's injected fields from two providers. The presenter is set through the
 * base activity's injector, and the loading dialog is assigned straight to the activity's
 * package-visible field. Each injectMembers call asks each provider exactly once, so whether
 * instances are shared between activities depends on how the providers are scoped.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.FeedbackPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider,
      Provider<LoadingDialog> mLoadingDialogProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The presenter is injected before the dialog, and both are in place once this method returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
  }

  public static void injectMLoadingDialog(FeedbackActivity instance,
      LoadingDialog mLoadingDialog) {
    // This direct assignment works only because the field is not private and this class sits in
    // the same package.
    instance.mLoadingDialog = mLoadingDialog;
  }
}
