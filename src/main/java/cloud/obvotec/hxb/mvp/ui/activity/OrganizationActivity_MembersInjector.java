/*
 * Dagger member injector for OrganizationActivity: it holds a presenter Provider, and on each
 * injectMembers call it gets one presenter from it and stores it in the activity's mPresenter
 * through the base activity's injector.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.OrganizationPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationActivity_MembersInjector implements MembersInjector<OrganizationActivity> {
    private final Provider<OrganizationPresenter> mPresenterProvider;

    public OrganizationActivity_MembersInjector(Provider<OrganizationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrganizationActivity> create(
            Provider<OrganizationPresenter> mPresenterProvider) {
        return new OrganizationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrganizationActivity instance) {
        // Whether each call yields a new presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
