/*
 * Fills a NewsDetailActivity's dependencies from ten providers. The constructor or create stores
 * them, and injectMembers calls get on each provider and passes the result to a static setter that
 * assigns one field of the activity. The presenter is set first, through
 * BaseActivity_MembersInjector, which sets the base class's presenter field, and the activity's
 * own fields follow. Each static setter can also be called alone to set a single field, and
 * nothing here checks for null values. Two providers share the type Map<String, String>, so only
 * their positions in the argument lists keep them apart.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.presenter.AllCommentPresenter;
import cloud.obvotec.hxb.mvp.presenter.NewsDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  /**
   * Providers are only held here. get is called during injectMembers, so the values the activity
   * receives are fixed at injection time, not at construction.
   */
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView> mRecyclerViewProvider;

  private final Provider<AllCommentPresenter> mCommentPresenterProvider;

  /**
   * Same type as mCommentDraftProvider. Swapping the two arguments would still compile but would
   * put the comment drafts into mobIdCache and the reverse.
   */
  private final Provider<Map<String, String>> mobIdCacheProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<List<String>> mSaveImagesProvider;

  private final Provider<CommentAdapter> mCommentAdapterProvider;

  private final Provider<Map<String, String>> mCommentDraftProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<RecyclerView> mRecyclerViewProvider,
      Provider<AllCommentPresenter> mCommentPresenterProvider,
      Provider<Map<String, String>> mobIdCacheProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<String>> mSaveImagesProvider, Provider<CommentAdapter> mCommentAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRecyclerViewProvider = mRecyclerViewProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.mobIdCacheProvider = mobIdCacheProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mSaveImagesProvider = mSaveImagesProvider;
    this.mCommentAdapterProvider = mCommentAdapterProvider;
    this.mCommentDraftProvider = mCommentDraftProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Callers must keep
   * mobIdCacheProvider fourth and mCommentDraftProvider last.
   */
  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<RecyclerView> mRecyclerViewProvider,
      Provider<AllCommentPresenter> mCommentPresenterProvider,
      Provider<Map<String, String>> mobIdCacheProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<String>> mSaveImagesProvider, Provider<CommentAdapter> mCommentAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, mRecyclerViewProvider, mCommentPresenterProvider, mobIdCacheProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mSaveImagesProvider, mCommentAdapterProvider, mCommentDraftProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The base-class presenter goes first, and the remaining fields follow the constructor's
    // order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRecyclerView(instance, mRecyclerViewProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    injectMobIdCache(instance, mobIdCacheProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    // The list reference from the provider is assigned as is. The setter makes no copy, so the
    // activity and any other holder share one list.
    injectMSaveImages(instance, mSaveImagesProvider.get());
    injectMCommentAdapter(instance, mCommentAdapterProvider.get());
    injectMCommentDraft(instance, mCommentDraftProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field must be reachable from this package. A
   * null argument is stored as null.
   */
  public static void injectMRecyclerView(NewsDetailActivity instance,
      RecyclerView mRecyclerView) {
    instance.mRecyclerView = mRecyclerView;
  }

  public static void injectMCommentPresenter(NewsDetailActivity instance,
      AllCommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMobIdCache(NewsDetailActivity instance, Map<String, String> mobIdCache) {
    instance.mobIdCache = mobIdCache;
  }

  public static void injectMLayoutManager(NewsDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(NewsDetailActivity instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(NewsDetailActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMSaveImages(NewsDetailActivity instance, List<String> mSaveImages) {
    instance.mSaveImages = mSaveImages;
  }

  public static void injectMCommentAdapter(NewsDetailActivity instance,
      CommentAdapter mCommentAdapter) {
    instance.mCommentAdapter = mCommentAdapter;
  }

  public static void injectMCommentDraft(NewsDetailActivity instance,
      Map<String, String> mCommentDraft) {
    instance.mCommentDraft = mCommentDraft;
  }
}
