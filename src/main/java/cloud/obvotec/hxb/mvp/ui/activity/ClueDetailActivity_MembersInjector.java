/*
 * Fills the injectable fields of a ClueDetailActivity from four Providers: its presenter,
 * RecyclerView layout manager, item animator and ClueTalkAdapter. The constructor or create stores
 * the providers. injectMembers then asks each one for a value and assigns it to the activity. The
 * static inject methods set one field each and can also be called on their own.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.ClueDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueTalkAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClueDetailActivity_MembersInjector implements MembersInjector<ClueDetailActivity> {
  private final Provider<ClueDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<ClueTalkAdapter> mClueTalkAdapterProvider;

  public ClueDetailActivity_MembersInjector(
      Provider<ClueDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<ClueTalkAdapter> mClueTalkAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mClueTalkAdapterProvider = mClueTalkAdapterProvider;
  }

  public static MembersInjector<ClueDetailActivity> create(
      Provider<ClueDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<ClueTalkAdapter> mClueTalkAdapterProvider) {
    return new ClueDetailActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mClueTalkAdapterProvider);
  }

  /**
   * Each get() asks its provider for a value at injection time. Whether the activity receives a
   * fresh object or a shared one depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(ClueDetailActivity instance) {
    // The presenter field belongs to the base activity, so it is set through
    // BaseActivity_MembersInjector rather than by a setter in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMClueTalkAdapter(instance, mClueTalkAdapterProvider.get());
  }

  /**
   * These setters write the activity's fields directly. The fields must therefore stay non-private
   * and reachable from this package, or this class stops compiling.
   */
  public static void injectMLayoutManager(ClueDetailActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(ClueDetailActivity instance, RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMClueTalkAdapter(ClueDetailActivity instance, ClueTalkAdapter mClueTalkAdapter) {
    instance.mClueTalkAdapter = mClueTalkAdapter;
  }
}
