/*
 * Fills a GetScoreFragment's injected fields: the presenter through the base fragment injector,
 * and the adapter by direct field assignment. Each injectMembers call takes a fresh get() from
 * both providers, so whether instances are shared depends on how those providers are scoped.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.GetScorePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetScoreFragment_MembersInjector implements MembersInjector<GetScoreFragment> {
  private final Provider<GetScorePresenter> mPresenterProvider;

  private final Provider<ScoreItemAdapter> mAdapterProvider;

  public GetScoreFragment_MembersInjector(Provider<GetScorePresenter> mPresenterProvider,
      Provider<ScoreItemAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GetScoreFragment> create(
      Provider<GetScorePresenter> mPresenterProvider,
      Provider<ScoreItemAdapter> mAdapterProvider) {
    return new GetScoreFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GetScoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(GetScoreFragment instance, ScoreItemAdapter mAdapter) {
    // mAdapter has package access, which lets this class in the same package assign it directly.
    instance.mAdapter = mAdapter;
  }
}
