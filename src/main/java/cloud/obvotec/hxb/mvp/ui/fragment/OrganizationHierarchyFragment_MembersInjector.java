/*
 * Sets an OrganizationHierarchyFragment's presenter from a Dagger provider, using the shared
 * BaseFragment member injector.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.OrganizationHierarchyPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationHierarchyFragment_MembersInjector implements MembersInjector<OrganizationHierarchyFragment> {
  private final Provider<OrganizationHierarchyPresenter> mPresenterProvider;

  public OrganizationHierarchyFragment_MembersInjector(
      Provider<OrganizationHierarchyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationHierarchyFragment> create(
      Provider<OrganizationHierarchyPresenter> mPresenterProvider) {
    return new OrganizationHierarchyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationHierarchyFragment instance) {
    // get is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
