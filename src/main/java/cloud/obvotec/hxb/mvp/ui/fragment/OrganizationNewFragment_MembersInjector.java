/*
 * Dagger members injector for OrganizationNewFragment that holds one presenter provider and, on
 * each injection, asks it for a presenter and hands it to the base fragment's injector to set.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.OrganizationNewPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationNewFragment_MembersInjector implements MembersInjector<OrganizationNewFragment> {
  private final Provider<OrganizationNewPresenter> mPresenterProvider;

  public OrganizationNewFragment_MembersInjector(Provider<OrganizationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationNewFragment> create(
      Provider<OrganizationNewPresenter> mPresenterProvider) {
    return new OrganizationNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationNewFragment instance) {
    // A new get() call is made for each injection, so whether fragments share a presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
