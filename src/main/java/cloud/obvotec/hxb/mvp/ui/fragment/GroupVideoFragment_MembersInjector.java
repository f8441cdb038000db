/*
 * Injects a GroupVideoFragment's presenter through the base fragment injector, taking a new get()
 * from the provider on each injectMembers call. The fragment's adapter is not injected; it is
 * created in initData.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.GroupVideoPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupVideoFragment_MembersInjector implements MembersInjector<GroupVideoFragment> {
  private final Provider<GroupVideoPresenter> mPresenterProvider;

  public GroupVideoFragment_MembersInjector(
      Provider<GroupVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupVideoFragment> create(
      Provider<GroupVideoPresenter> mPresenterProvider) {
    return new GroupVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
