/*
 * Supplies the presenter of ScoreRuleActivity from a Provider and sets it through the base
 * activity's injector each time injectMembers runs. The presenter is the only member this injector
 * fills.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ScoreRulePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRuleActivity_MembersInjector implements MembersInjector<ScoreRuleActivity> {
  private final Provider<ScoreRulePresenter> mPresenterProvider;

  public ScoreRuleActivity_MembersInjector(Provider<ScoreRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreRuleActivity> create(
      Provider<ScoreRulePresenter> mPresenterProvider) {
    return new ScoreRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
