/*
 * Dagger members injector for LevelIntroActivity: it holds a presenter provider and, for each
 * activity it injects, takes a presenter from the provider and stores it through the base-activity
 * injector.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.LevelIntroPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelIntroActivity_MembersInjector implements MembersInjector<LevelIntroActivity> {
  private final Provider<LevelIntroPresenter> mPresenterProvider;

  public LevelIntroActivity_MembersInjector(Provider<LevelIntroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LevelIntroActivity> create(
      Provider<LevelIntroPresenter> mPresenterProvider) {
    return new LevelIntroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LevelIntroActivity instance) {
    // Asks the provider on every injection, so what each activity receives depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
