/*
 * Fills the presenter field of a DevicesListNormalFragment for Dagger. It holds a provider of
 * DevicesListNormalPresenter, and on each injectMembers call it takes one presenter from that
 * provider and hands it to the base fragment's presenter setter.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.DevicesListNormalPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesListNormalFragment_MembersInjector implements MembersInjector<DevicesListNormalFragment> {
  private final Provider<DevicesListNormalPresenter> mPresenterProvider;

  public DevicesListNormalFragment_MembersInjector(
      Provider<DevicesListNormalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevicesListNormalFragment> create(
      Provider<DevicesListNormalPresenter> mPresenterProvider) {
    return new DevicesListNormalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevicesListNormalFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
