/*
 * Sets the presenter on a DailySignActivity. On each call, injectMembers takes one instance from
 * the provider and passes it to the base activity's injector, which writes it into the activity.
 * Whether calls share one presenter depends on the provider.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.DailySignPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySignActivity_MembersInjector implements MembersInjector<DailySignActivity> {
  private final Provider<DailySignPresenter> mPresenterProvider;

  public DailySignActivity_MembersInjector(
      Provider<DailySignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailySignActivity> create(
      Provider<DailySignPresenter> mPresenterProvider) {
    return new DailySignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailySignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
