/*
 * Fills the presenter and adapter fields of ScoreHistoryActivity from two Providers. injectMembers
 * sets the presenter through the base activity's injector first and then the adapter through the
 * static helper. The helper writes the package-visible field directly and can also be called on
 * its own to set only the adapter.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.ScoreHistoryPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreHistoryAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreHistoryActivity_MembersInjector implements MembersInjector<ScoreHistoryActivity> {
  private final Provider<ScoreHistoryPresenter> mPresenterProvider;

  private final Provider<ScoreHistoryAdapter> mScoreHistoryAdapterProvider;

  public ScoreHistoryActivity_MembersInjector(
      Provider<ScoreHistoryPresenter> mPresenterProvider,
      Provider<ScoreHistoryAdapter> mScoreHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mScoreHistoryAdapterProvider = mScoreHistoryAdapterProvider;
  }

  public static MembersInjector<ScoreHistoryActivity> create(
      Provider<ScoreHistoryPresenter> mPresenterProvider,
      Provider<ScoreHistoryAdapter> mScoreHistoryAdapterProvider) {
    return new ScoreHistoryActivity_MembersInjector(mPresenterProvider, mScoreHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(ScoreHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each injection calls get() on both Providers; whether that returns a new object depends on
    // the provider.
    injectMScoreHistoryAdapter(instance, mScoreHistoryAdapterProvider.get());
  }

  public static void injectMScoreHistoryAdapter(ScoreHistoryActivity instance,
      ScoreHistoryAdapter mScoreHistoryAdapter) {
    // This assignment compiles only because mScoreHistoryAdapter is package-private and this class
    // is in the same package.
    instance.mScoreHistoryAdapter = mScoreHistoryAdapter;
  }
}
