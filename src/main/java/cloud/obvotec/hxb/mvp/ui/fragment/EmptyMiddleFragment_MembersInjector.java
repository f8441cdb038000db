/*
 * Fills the presenter field of an EmptyMiddleFragment for Dagger. It holds a provider of
 * EmptyMiddlePresenter and, on each injectMembers call, hands one presenter from it to the base
 * fragment's presenter setter.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.EmptyMiddlePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyMiddleFragment_MembersInjector implements MembersInjector<EmptyMiddleFragment> {
  private final Provider<EmptyMiddlePresenter> mPresenterProvider;

  public EmptyMiddleFragment_MembersInjector(
      Provider<EmptyMiddlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmptyMiddleFragment> create(
      Provider<EmptyMiddlePresenter> mPresenterProvider) {
    return new EmptyMiddleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmptyMiddleFragment instance) {
    // The provider is asked again for every injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
