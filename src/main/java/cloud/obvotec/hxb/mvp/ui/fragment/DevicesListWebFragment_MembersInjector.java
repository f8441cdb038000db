/*
 * Fills the presenter field of a DevicesListWebFragment for Dagger. It keeps a provider of
 * DevicesListWebPresenter, and each injectMembers call passes one presenter from it to the base
 * fragment's presenter setter.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.DevicesListWebPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesListWebFragment_MembersInjector implements MembersInjector<DevicesListWebFragment> {
  private final Provider<DevicesListWebPresenter> mPresenterProvider;

  public DevicesListWebFragment_MembersInjector(
      Provider<DevicesListWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevicesListWebFragment> create(
      Provider<DevicesListWebPresenter> mPresenterProvider) {
    return new DevicesListWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevicesListWebFragment instance) {
    // Takes a presenter from the provider on every call; whether instances are shared depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
