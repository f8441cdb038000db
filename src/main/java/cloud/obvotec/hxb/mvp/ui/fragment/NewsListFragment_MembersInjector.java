/*
 * Fills a NewsListFragment's injected fields from seven providers. create or the constructor
 * stores the providers, and injectMembers asks each one for a value and writes it into the
 * fragment. The presenter goes through BaseFragment_MembersInjector, and the other six fields are
 * set by the static helpers here, which can also be called alone. The providers are asked again on
 * every injectMembers call, so each injection gets whatever each provider returns at that moment.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.CyqzConfigPresenter;
import cloud.obvotec.hxb.mvp.presenter.NewsListPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.NewsAdapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  /**
   * Providers are held instead of values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<LoadMoreView> mLoadMoreViewProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<CyqzConfigPresenter> mCyqzConfigPresenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider, Provider<NewsAdapter> mAdapterProvider,
      Provider<CyqzConfigPresenter> mCyqzConfigPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mLoadMoreViewProvider = mLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCyqzConfigPresenterProvider = mCyqzConfigPresenterProvider;
  }

  /**
   * Gives the same result as calling the constructor, returned as the MembersInjector interface.
   * The arguments are passed through in the same order.
   */
  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider, Provider<NewsAdapter> mAdapterProvider,
      Provider<CyqzConfigPresenter> mCyqzConfigPresenterProvider) {
    return new NewsListFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mLoadMoreViewProvider, mAdapterProvider, mCyqzConfigPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The presenter is set first, then the RecyclerView parts, the load-more view, the adapter and
    // the config presenter. If a provider's get throws, injection stops there, and every field
    // after it stays unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMLoadMoreView(instance, mLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCyqzConfigPresenter(instance, mCyqzConfigPresenterProvider.get());
  }

  /**
   * Each helper is a plain field write with no check, so a null from the provider is stored as it
   * is.
   */
  public static void injectMLayoutManager(NewsListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(NewsListFragment instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(NewsListFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMLoadMoreView(NewsListFragment instance, LoadMoreView mLoadMoreView) {
    instance.mLoadMoreView = mLoadMoreView;
  }

  public static void injectMAdapter(NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCyqzConfigPresenter(NewsListFragment instance,
      CyqzConfigPresenter mCyqzConfigPresenter) {
    // The config presenter is a field of this fragment alone, separate from the base presenter set
    // through BaseFragment_MembersInjector.
    instance.mCyqzConfigPresenter = mCyqzConfigPresenter;
  }
}
