/*
 * Fills an AlarmInfoFragment's presenter. Each injectMembers call takes a value from the provider
 * given at construction and passes it to the base fragment's presenter setter.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.AlarmInfoPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmInfoFragment_MembersInjector implements MembersInjector<AlarmInfoFragment> {
  private final Provider<AlarmInfoPresenter> mPresenterProvider;

  public AlarmInfoFragment_MembersInjector(Provider<AlarmInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmInfoFragment> create(
      Provider<AlarmInfoPresenter> mPresenterProvider) {
    return new AlarmInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
