/*
 * Sets seven injectable fields of a CommentDetailActivity from Providers: its presenter, the
 * RecyclerView layout manager, item animator and item decoration, a list of AnswerItemEntity, a
 * CommentDetailAdapter and a String-to-String map. The constructor or create only stores the
 * providers. injectMembers pulls one value from each provider and assigns it. The presenter goes
 * through BaseActivity_MembersInjector, and the other six go through this class's static setters.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.presenter.CommentDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentDetailAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  /**
   * Supplies the list of answers placed on the activity. The activity and the adapter hold the
   * same list object only if this provider hands out a shared instance.
   */
  private final Provider<List<AnswerItemEntity>> mAnswerListProvider;

  private final Provider<CommentDetailAdapter> mCommentDetailAdapterProvider;

  /**
   * Supplies the map kept in mCommentDraft. Nothing here fills or reads it; this class only
   * assigns it.
   */
  private final Provider<Map<String, String>> mCommentDraftProvider;

  public CommentDetailActivity_MembersInjector(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<AnswerItemEntity>> mAnswerListProvider,
      Provider<CommentDetailAdapter> mCommentDetailAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemAnimatorProvider = mItemAnimatorProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mAnswerListProvider = mAnswerListProvider;
    this.mCommentDetailAdapterProvider = mCommentDetailAdapterProvider;
    this.mCommentDraftProvider = mCommentDraftProvider;
  }

  /**
   * Gives the same result as calling the constructor. The providers must be passed in the order
   * declared, since three of them share the RecyclerView type family and the compiler checks only
   * their generic types.
   */
  public static MembersInjector<CommentDetailActivity> create(
      Provider<CommentDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemAnimator> mItemAnimatorProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<List<AnswerItemEntity>> mAnswerListProvider,
      Provider<CommentDetailAdapter> mCommentDetailAdapterProvider,
      Provider<Map<String, String>> mCommentDraftProvider) {
    return new CommentDetailActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mItemAnimatorProvider, mItemDecorationProvider, mAnswerListProvider, mCommentDetailAdapterProvider, mCommentDraftProvider);
  }

  /**
   * The fields are assigned one after another with no checks between them. A provider that returns
   * null leaves that field null, and one that throws stops injection with the later fields still
   * unset.
   */
  @Override
  public void injectMembers(CommentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemAnimator(instance, mItemAnimatorProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    // The list is assigned before the adapter but fetched separately. With an unscoped provider,
    // the list here and any list given to the adapter can be two different objects, so items added
    // to one would not show in the other.
    injectMAnswerList(instance, mAnswerListProvider.get());
    injectMCommentDetailAdapter(instance, mCommentDetailAdapterProvider.get());
    injectMCommentDraft(instance, mCommentDraftProvider.get());
  }

  public static void injectMLayoutManager(CommentDetailActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMItemAnimator(CommentDetailActivity instance, RecyclerView.ItemAnimator mItemAnimator) {
    instance.mItemAnimator = mItemAnimator;
  }

  public static void injectMItemDecoration(CommentDetailActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMAnswerList(CommentDetailActivity instance, List<AnswerItemEntity> mAnswerList) {
    instance.mAnswerList = mAnswerList;
  }

  public static void injectMCommentDetailAdapter(CommentDetailActivity instance,
      CommentDetailAdapter mCommentDetailAdapter) {
    instance.mCommentDetailAdapter = mCommentDetailAdapter;
  }

  /**
   * Stores the given map reference as is, so the activity keeps exactly the object the provider
   * returned.
   */
  public static void injectMCommentDraft(CommentDetailActivity instance, Map<String, String> mCommentDraft) {
    instance.mCommentDraft = mCommentDraft;
  }
}
