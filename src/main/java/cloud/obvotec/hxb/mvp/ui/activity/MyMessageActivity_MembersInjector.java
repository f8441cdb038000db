/*
 * Fills the activity's injected fields from providers. The constructor and create keep one
 * provider per field, and injectMembers takes a value from each one, setting the presenter through
 * the base activity's injector and then the layout manager, animator, load-more view and adapter.
 * The static inject methods write the fields directly, so those fields must stay non-private for
 * this class to reach them.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.MyMessagePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.MsgAdapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
  private final Provider<MyMessagePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<LoadMoreView> mLoadMoreViewProvider;

  private final Provider<MsgAdapter> mAdapterProvider;

  public MyMessageActivity_MembersInjector(
      Provider<MyMessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider,
      Provider<MsgAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mLoadMoreViewProvider = mLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<MyMessageActivity> create(
      Provider<MyMessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<LoadMoreView> mLoadMoreViewProvider,
      Provider<MsgAdapter> mAdapterProvider) {
    return new MyMessageActivity_MembersInjector(
      mPresenterProvider,
      mLayoutManagerProvider,
      mItemAnimatorProvider,
      mLoadMoreViewProvider,
      mAdapterProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    // The presenter field lives in the base activity, so its own injector sets it. Each get() is
    // called once per injection, so whether the objects are shared depends on how the providers
    // are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMLoadMoreView(instance, mLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each static method sets one field and can be called alone for a single dependency.
   */
  public static void injectMLayoutManager(
      MyMessageActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(
      MyMessageActivity instance, RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMLoadMoreView(MyMessageActivity instance, LoadMoreView mLoadMoreView) {
    instance.mLoadMoreView = mLoadMoreView;
  }

  public static void injectMAdapter(MyMessageActivity instance, MsgAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
