/*
 * Dagger members injector that gives AlarmListActivity its presenter. The presenter is taken from
 * the provider on each injectMembers call and set through the base activity's static setter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.AlarmListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmListActivity_MembersInjector implements MembersInjector<AlarmListActivity> {
  private final Provider<AlarmListPresenter> mPresenterProvider;

  public AlarmListActivity_MembersInjector(Provider<AlarmListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmListActivity> create(
      Provider<AlarmListPresenter> mPresenterProvider) {
    return new AlarmListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmListActivity instance) {
    // A new get() happens on every injection, so whether instances are shared is decided by the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
