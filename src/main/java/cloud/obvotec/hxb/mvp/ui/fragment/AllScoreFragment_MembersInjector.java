/*
 * Fills the dependency fields of an AllScoreFragment. Each injectMembers call takes one presenter
 * and one adapter from the two providers and stores them: the presenter through the base fragment
 * injector, the adapter straight into the mAdapter field. Whether repeated calls reuse the same
 * instances depends on how those providers are scoped.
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
public final class AllScoreFragment_MembersInjector implements MembersInjector<AllScoreFragment> {
  private final Provider<GetScorePresenter> mPresenterProvider;

  private final Provider<ScoreItemAdapter> mAdapterProvider;

  public AllScoreFragment_MembersInjector(Provider<GetScorePresenter> mPresenterProvider,
      Provider<ScoreItemAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AllScoreFragment> create(
      Provider<GetScorePresenter> mPresenterProvider, Provider<ScoreItemAdapter> mAdapterProvider) {
    return new AllScoreFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AllScoreFragment instance) {
    // The presenter field is declared on the base fragment, so it is assigned through that class's
    // injector rather than here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This is public and static, so other injectors can set the same field without building this
  // injector.
  public static void injectMAdapter(AllScoreFragment instance, ScoreItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
