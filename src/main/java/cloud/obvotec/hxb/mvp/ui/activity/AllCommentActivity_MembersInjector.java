/*
 * Dagger members injector that fills seven fields of AllCommentActivity: the presenter through the
 * base activity's setter, and six list and RecyclerView parts directly. Providers are passed to
 * the constructor or to create, kept in final fields, and each is read once per field on every
 * injectMembers call. Because the injector assigns the activity fields directly, those fields must
 * not be private.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.presenter.AllCommentPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class AllCommentActivity_MembersInjector implements MembersInjector<AllCommentActivity> {
  private final Provider<AllCommentPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  /**
   * The list and the adapter come from separate providers, so whether the adapter uses this same
   * list instance is decided where they are provided, not here.
   */
  private final Provider<List<CommentItemEntity>> mCommentListProvider;

  private final Provider<CommentAdapter> mCommentAdapterProvider;

  private final Provider<Map<String, String>> mCommentDraftProvider;

  /**
   * Arguments are only stored here, and no provider is called until injectMembers runs.
   */
  public AllCommentActivity_MembersInjector(Provider<AllCommentPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<CommentItemEntity>> mCommentListProvider,
      Provider<CommentAdapter> mCommentAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mCommentListProvider = mCommentListProvider;
    this.mCommentAdapterProvider = mCommentAdapterProvider;
    this.mCommentDraftProvider = mCommentDraftProvider;
  }

  public static MembersInjector<AllCommentActivity> create(
      Provider<AllCommentPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<CommentItemEntity>> mCommentListProvider,
      Provider<CommentAdapter> mCommentAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    return new AllCommentActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mCommentListProvider, mCommentAdapterProvider, mCommentDraftProvider);
  }

  /**
   * Fields are set in the order of the calls below, and each get() runs just before its own field
   * is set. A provider that throws therefore leaves the later fields unset.
   */
  @Override
  public void injectMembers(AllCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMCommentList(instance, mCommentListProvider.get());
    injectMCommentAdapter(instance, mCommentAdapterProvider.get());
    injectMCommentDraft(instance, mCommentDraftProvider.get());
  }

  /**
   * Each static setter assigns without checks, so a null from a provider is stored as is.
   */
  public static void injectMLayoutManager(AllCommentActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(AllCommentActivity instance,
      RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(AllCommentActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMCommentList(AllCommentActivity instance,
      List<CommentItemEntity> mCommentList) {
    instance.mCommentList = mCommentList;
  }

  public static void injectMCommentAdapter(AllCommentActivity instance,
      CommentAdapter mCommentAdapter) {
    instance.mCommentAdapter = mCommentAdapter;
  }

  /**
   * Like the other setters, this replaces any map the activity already held instead of merging
   * into it.
   */
  public static void injectMCommentDraft(AllCommentActivity instance,
      Map<String, String> mCommentDraft) {
    instance.mCommentDraft = mCommentDraft;
  }
}
