/*
 * Dagger members injector for MyReportActivity: it keeps one provider for the presenter and one
 * for the ClueAdapter, and injectMembers takes a value from each. The presenter is set through the
 * base activity's injector before the adapter is assigned here.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.MyReportPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReportActivity_MembersInjector implements MembersInjector<MyReportActivity> {
  private final Provider<MyReportPresenter> mPresenterProvider;

  private final Provider<ClueAdapter> mAdapterProvider;

  public MyReportActivity_MembersInjector(
      Provider<MyReportPresenter> mPresenterProvider,
      Provider<ClueAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyReportActivity> create(
      Provider<MyReportPresenter> mPresenterProvider,
      Provider<ClueAdapter> mAdapterProvider) {
    return new MyReportActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly from this class, so the adapter field on MyReportActivity has to
   * stay non-private and in this package.
   */
  public static void injectMAdapter(MyReportActivity instance, ClueAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
