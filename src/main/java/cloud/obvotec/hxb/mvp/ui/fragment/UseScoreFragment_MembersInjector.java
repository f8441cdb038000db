/*
 * Dagger members injector for UseScoreFragment that sets two members on each injection: the
 * presenter through the base fragment's injector and the score adapter through its own static
 * method. Each injection calls get() on both providers, first the presenter's and then the
 * adapter's.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.GetScorePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseScoreFragment_MembersInjector implements MembersInjector<UseScoreFragment> {
  private final Provider<GetScorePresenter> mPresenterProvider;

  private final Provider<ScoreItemAdapter> mAdapterProvider;

  public UseScoreFragment_MembersInjector(Provider<GetScorePresenter> mPresenterProvider,
      Provider<ScoreItemAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UseScoreFragment> create(
      Provider<GetScorePresenter> mPresenterProvider, Provider<ScoreItemAdapter> mAdapterProvider) {
    return new UseScoreFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UseScoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is written straight into the fragment's package-visible field, which is why the
    // field cannot be private.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so generated components can set the adapter without building an injector instance.
   */
  public static void injectMAdapter(UseScoreFragment instance, ScoreItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
