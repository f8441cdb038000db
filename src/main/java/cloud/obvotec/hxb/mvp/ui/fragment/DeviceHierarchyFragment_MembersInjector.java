/*
 * Fills a DeviceHierarchyFragment's presenter from a provider. The fragment declares no injected
 * fields of its own, so injectMembers only delegates to the base fragment injector. Each call
 * takes one presenter from the provider.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.DeviceHierarchyPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceHierarchyFragment_MembersInjector implements MembersInjector<DeviceHierarchyFragment> {
  private final Provider<DeviceHierarchyPresenter> mPresenterProvider;

  public DeviceHierarchyFragment_MembersInjector(
      Provider<DeviceHierarchyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceHierarchyFragment> create(
      Provider<DeviceHierarchyPresenter> mPresenterProvider) {
    return new DeviceHierarchyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceHierarchyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
