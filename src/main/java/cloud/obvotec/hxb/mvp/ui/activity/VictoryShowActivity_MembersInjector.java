/*
 * Injects VictoryShowActivity with five providers: the presenter, a VictoryAdapter, a RecyclerView
 * layout manager, an item animator and a LoadMoreView. injectMembers takes one instance from each
 * provider and stores it in the matching field. The presenter goes through
 * BaseActivity_MembersInjector; the four list-related fields go through the static helpers in this
 * class, which set the activity's fields directly.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.VictoryShowPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.VictoryAdapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VictoryShowActivity_MembersInjector implements MembersInjector<VictoryShowActivity> {
  private final Provider<VictoryShowPresenter> mPresenterProvider;

  private final Provider<VictoryAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<LoadMoreView> mLoadMoreViewProvider;

  /**
   * The order of the providers here and in create matches the order injectMembers uses them in.
   */
  public VictoryShowActivity_MembersInjector(
      Provider<VictoryShowPresenter> mPresenterProvider,
      Provider<VictoryAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mLoadMoreViewProvider = mLoadMoreViewProvider;
  }

  /**
   * A static factory with the same arguments as the constructor.
   */
  public static MembersInjector<VictoryShowActivity> create(
      Provider<VictoryShowPresenter> mPresenterProvider,
      Provider<VictoryAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider) {
    return new VictoryShowActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider,
        mItemAnimatorProvider,
        mLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(VictoryShowActivity instance) {
    // The presenter is set first through the base-class helper, then the four list fields follow
    // in a fixed order. Each get() runs once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMLoadMoreView(instance, mLoadMoreViewProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be at least package-visible in
   * VictoryShowActivity.
   */
  public static void injectMAdapter(VictoryShowActivity instance, VictoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(VictoryShowActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(VictoryShowActivity instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  /**
   * The last of the four list helpers. Like the others, it only assigns the field and does no
   * validation.
   */
  public static void injectMLoadMoreView(VictoryShowActivity instance, LoadMoreView mLoadMoreView) {
    instance.mLoadMoreView = mLoadMoreView;
  }
}
