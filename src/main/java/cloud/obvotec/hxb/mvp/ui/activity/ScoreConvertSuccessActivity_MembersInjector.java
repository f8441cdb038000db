/*
 * Sets the presenter on ScoreConvertSuccessActivity through the base activity's injector. It takes
 * the presenter from the supplied Provider each time injectMembers runs, which happens when the
 * activity's component injects it in setupActivityComponent.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ScoreConvertSuccessPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreConvertSuccessActivity_MembersInjector implements MembersInjector<ScoreConvertSuccessActivity> {
  private final Provider<ScoreConvertSuccessPresenter> mPresenterProvider;

  public ScoreConvertSuccessActivity_MembersInjector(
      Provider<ScoreConvertSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreConvertSuccessActivity> create(
      Provider<ScoreConvertSuccessPresenter> mPresenterProvider) {
    return new ScoreConvertSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreConvertSuccessActivity instance) {
    // Provider.get() is called on every injection, so this injector holds no presenter of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
