/*
 * Fills a NewsListActivity's injected fields from six providers. create and the constructor only
 * store the providers; each injectMembers call draws one fresh value from every provider. The
 * presenter is set through BaseActivity's injector first, then the layout manager, item animator,
 * item decoration, load-more view and adapter, through static setters that write the activity's
 * package-visible fields directly. Any setter can also be called on its own to replace a single
 * field.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.NewsListPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.NewsAdapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  /**
   * Supplies the presenter, which is stored through the base class rather than a field of this
   * activity.
   */
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<LoadMoreView> mLoadMoreViewProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  public NewsListActivity_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mLoadMoreViewProvider = mLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns a new injector holding the given providers; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<NewsListActivity> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new NewsListActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // Each get() call may return a new or a shared object depending on how the provider is scoped,
    // and a second injection overwrites every field again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMLoadMoreView(instance, mLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMLayoutManager(NewsListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(NewsListActivity instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(NewsListActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMLoadMoreView(NewsListActivity instance, LoadMoreView mLoadMoreView) {
    instance.mLoadMoreView = mLoadMoreView;
  }

  public static void injectMAdapter(NewsListActivity instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
