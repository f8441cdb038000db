/*
 * Supplies GroupDevicesListActivity with its presenter when Dagger injects it. The constructor and
 * create only store the Provider. injectMembers takes a presenter from it at call time and passes
 * it to BaseActivity's injector, which assigns mPresenter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.GroupDevicesListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GroupDevicesListActivity_MembersInjector implements MembersInjector<GroupDevicesListActivity> {
  private final Provider<GroupDevicesListPresenter> mPresenterProvider;

  public GroupDevicesListActivity_MembersInjector(
      Provider<GroupDevicesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupDevicesListActivity> create(
      Provider<GroupDevicesListPresenter> mPresenterProvider) {
    return new GroupDevicesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupDevicesListActivity instance) {
    // Each call draws from the provider again. Whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
