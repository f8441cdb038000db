/*
 * Supplies the search activity's presenter through the base activity's injector. It is the only
 * field injected here, because the activity creates its loading dialog itself in initData. Each
 * injectMembers call asks the provider once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.SearchDevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDeviceActivity_MembersInjector implements MembersInjector<SearchDeviceActivity> {
  private final Provider<SearchDevicePresenter> mPresenterProvider;

  public SearchDeviceActivity_MembersInjector(Provider<SearchDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDeviceActivity> create(
      Provider<SearchDevicePresenter> mPresenterProvider) {
    return new SearchDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
