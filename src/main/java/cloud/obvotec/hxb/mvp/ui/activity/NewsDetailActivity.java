package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.ShareUtils;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.di.component.DaggerNewsDetailComponent;
import cloud.obvotec.hxb.di.module.AllCommentModule;
import cloud.obvotec.hxb.di.module.NewsDetailModule;
import cloud.obvotec.hxb.mvp.contract.AllCommentContract;
import cloud.obvotec.hxb.mvp.contract.NewsDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.LikeCountEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.presenter.AllCommentPresenter;
import cloud.obvotec.hxb.mvp.presenter.NewsDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.X5WebView;
import cloud.obvotec.hxb.mvp.ui.widget.loadmore.ScrollViewFinal;
import cloud.obvotec.hxb.mvp.ui.widget.loadmore.SwipeRefreshLayoutFinal;
import cloud.obvotec.hxb.mvp.ui.widget.popup.SharePopWindow;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 资讯详情：网页正文、点赞、评论列表与评论框、分享
 * <p>
 * The article (the item's htmlUrl) is shown in a web view placed at the top of main_content, with
 * the comment list under it. Opening the page records a read. Liking and commenting need a login.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View,
        AllCommentContract.View, SwipeRefreshLayout.OnRefreshListener, ScrollViewFinal.OnLoadMoreListener,
        SharePopWindow.onPlatformClickListener {

    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_LOGIN = 31;
    /**
     * 资讯分享的上报类型（"2" 为分享应用）
     */
    private static final String SHARE_TYPE_NEWS = "1";

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.head_right_iv)
    ImageView mHeadRightIv;
    @BindView(R.id.head_right_tv)
    TextView mHeadRightTv;
    @BindView(R.id.title_bar_rl)
    RelativeLayout mTitleBarRl;
    @BindView(R.id.load_pbar)
    ProgressBar mProgressBar;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.main_content)
    LinearLayout mMainContent;
    @BindView(R.id.detail_scrollView)
    ScrollViewFinal mDetailScrollView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayoutFinal mRefreshView;
    @BindView(R.id.comment_tv)
    TextView mCommentTv;
    @BindView(R.id.see_comment_iv)
    ImageView mSeeCommentIv;
    @BindView(R.id.thumb_up_number_tv)
    TextView mThumbUpNumberTv;
    @BindView(R.id.thumb_up_iv)
    ImageView mThumbUpIv;
    @BindView(R.id.thumb_up_rl)
    RelativeLayout mThumbUpRl;
    @BindView(R.id.comment_tool_bar_ll)
    LinearLayout mCommentToolBarLl;

    /**
     * 评论列表，放在网页下面
     */
    @Inject
    RecyclerView mRecyclerView;
    @Inject
    AllCommentPresenter mCommentPresenter;
    @Inject
    Map<String, String> mobIdCache;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @Inject
    List<String> mSaveImages;
    @Inject
    CommentAdapter mCommentAdapter;
    /**
     * 未发送的评论，键为资讯 id
     */
    @Inject
    Map<String, String> mCommentDraft;

    private NewsItemEntity mNewsItem;
    private String mCaseId;
    private String mColumnId;
    private X5WebView mWebView;
    private int mCommentPage = 0;
    private boolean mLiked;
    private int mLikeCount;
    private boolean mLiking;
    /**
     * 仅在发表评论时显示加载框，翻页加载评论不打扰阅读
     */
    private boolean mSendingComment;
    private LoadingDialog mLoadingDialog;
    private ShareUtils mShareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this))
                .allCommentModule(new AllCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNewsItem = (NewsItemEntity) getIntent().getSerializableExtra("case_item");
        if (mNewsItem == null) {
            ToastUtils.showShort("资讯不存在");
            finish();
            return;
        }
        mCaseId = mNewsItem.getCaseId();
        mColumnId = mNewsItem.getColumnId();
        mTitleTv.setText(mNewsItem.getTitle());
        mHeadRightTv.setVisibility(View.GONE);
        mHeadRightIv.setVisibility(View.VISIBLE);

        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);
        mDetailScrollView.setOnLoadMoreListener(this);

        initWebView();
        initCommentList();

        // 不允许评论的资讯只保留点赞
        boolean allowReply = !"0".equals(mNewsItem.getIsAllowReply());
        mCommentTv.setVisibility(allowReply ? View.VISIBLE : View.GONE);
        mSeeCommentIv.setVisibility(allowReply ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(allowReply ? View.VISIBLE : View.GONE);
        mDetailScrollView.setHasLoadMore(allowReply);

        // 阅读记录
        mPresenter.contentRecord(mColumnId, mCaseId);
        loadPage();
        mPresenter.getContentLike(mColumnId, mCaseId);
        if (allowReply) {
            loadComments(0);
        }
    }

    private void initWebView() {
        mWebView = new X5WebView(this);
        final WebSettings webSetting = mWebView.getSettings();
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 链接在本页内打开
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                webSetting.setBlockNetworkImage(false);
                mProgressBar.setVisibility(View.GONE);
                mRefreshView.onRefreshComplete();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtils.i("description = " + description + ", failingUrl = " + failingUrl);
                mProgressBar.setVisibility(View.GONE);
                mRefreshView.onRefreshComplete();
                showEmpty();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                mProgressBar.setProgress(progress);
            }
        });
        mMainContent.addView(mWebView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 加载失败时点空白页重试
        mEmptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
    }

    private void initCommentList() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setAdapter(mCommentAdapter);
        mMainContent.addView(mRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void loadPage() {
        String url = mNewsItem.getHtmlUrl();
        if (TextUtils.isEmpty(url)) {
            showEmpty();
            return;
        }
        mEmptyLayout.setVisibility(View.GONE);
        mMainContent.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    private void showEmpty() {
        mMainContent.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadComments(int page) {
        mCommentPage = page;
        mCommentPresenter.queryReplyPage(mColumnId, mCaseId, page, PAGE_SIZE);
    }

    @Override
    public void onRefresh() {
        loadPage();
        mPresenter.getContentLike(mColumnId, mCaseId);
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mDetailScrollView.setHasLoadMore(true);
            loadComments(0);
        }
    }

    @Override
    public void loadMore() {
        loadComments(mCommentAdapter.getData().size() / PAGE_SIZE);
    }

    @OnClick({R.id.head_left_iv, R.id.head_right_iv, R.id.comment_tv, R.id.see_comment_iv, R.id.thumb_up_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.head_right_iv:
                share();
                break;
            case R.id.comment_tv:
                if (checkLogin()) {
                    showCommentInput();
                }
                break;
            case R.id.see_comment_iv:
                scrollToComments();
                break;
            case R.id.thumb_up_rl:
                if (checkLogin() && !mLiking) {
                    mLiking = true;
                    mPresenter.likeIt(mColumnId, mCaseId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 未登录时打开登录页并返回 false
     */
    private boolean checkLogin() {
        if (SPUtils.getInstance().getBoolean("has_login")) {
            return true;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("goto_main", false);
        startActivityForResult(intent, REQUEST_LOGIN);
        return false;
    }

    private void showCommentInput() {
        ReplyInputHelper.show(this, "写评论", mCommentDraft.get(mCaseId), new ReplyInputHelper.Callback() {
            @Override
            public void onSend(String text) {
                mCommentDraft.put(mCaseId, text);
                mSendingComment = true;
                mCommentPresenter.addReply(mColumnId, mCaseId, mCaseId, null, null, null, text);
            }

            @Override
            public void onDraft(String text) {
                mCommentDraft.put(mCaseId, text);
            }
        });
    }

    /**
     * 滚动到评论列表的顶部
     */
    private void scrollToComments() {
        int top = 0;
        View view = mRecyclerView;
        while (view != null && view != mDetailScrollView) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        mDetailScrollView.smoothScrollTo(0, top);
    }

    private void share() {
        mShareUtils = new ShareUtils();
        mShareUtils.setOnCompleteListener(new ShareUtils.OnCompleteListener() {
            @Override
            public void share() {
                reportShare();
            }
        });
        SharePopWindow sharePopWindow = new SharePopWindow(this, mCommentToolBarLl, R.layout.pop_share);
        sharePopWindow.setOnPlatformClickListener(this);
        sharePopWindow.showPopupWindow();
    }

    private void reportShare() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            mPresenter.share(SHARE_TYPE_NEWS, mCaseId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 从 QQ / 微信回来时上报分享
        if (mShareUtils != null && (mShareUtils.isShareToWeChatSuccess() || mShareUtils.isShareToQQSuccess())) {
            reportShare();
        }
    }

    private String shareUrl() {
        return TextUtils.isEmpty(mNewsItem.getHtmlUrl()) ? UrlConstant.APP_SHARE_URL : mNewsItem.getHtmlUrl();
    }

    @Override
    public void qqClick() {
        mShareUtils.qqShare(getString(R.string.app_name), mNewsItem.getTitle(), UrlConstant.SHARE_LOGO, shareUrl());
    }

    @Override
    public void qzoneClick() {
        mShareUtils.qZoneShare(getString(R.string.app_name), mNewsItem.getTitle(), UrlConstant.SHARE_LOGO, shareUrl());
    }

    @Override
    public void wechatClick() {
        mShareUtils.wechatShare(getString(R.string.app_name), mNewsItem.getTitle(), UrlConstant.SHARE_LOGO, shareUrl());
    }

    @Override
    public void wechatMomentsClick() {
        mShareUtils.wechatMomentsShare(mNewsItem.getTitle(), mNewsItem.getTitle(), UrlConstant.SHARE_LOGO, shareUrl());
    }

    @Override
    public void weiboClick() {
        mShareUtils.weiboShare(getString(R.string.app_name), mNewsItem.getTitle(), UrlConstant.SHARE_LOGO, shareUrl());
    }

    @Override
    public void onShareSuccess() {

    }

    @Override
    public void onGetContentLikeSuccess(LikeCountEntity entity) {
        mLiked = entity.isLiked();
        mLikeCount = entity.getLikeCount();
        showLike();
    }

    private void showLike() {
        mThumbUpNumberTv.setText(String.valueOf(mLikeCount));
        mThumbUpIv.setSelected(mLiked);
    }

    @Override
    public void onLikeItSuccess() {
        mLiking = false;
        // 服务端切换点赞状态，这里同步切换后再取一次准确数量
        mLiked = !mLiked;
        mLikeCount = Math.max(0, mLikeCount + (mLiked ? 1 : -1));
        showLike();
        mPresenter.getContentLike(mColumnId, mCaseId);
    }

    @Override
    public void onLikeItFail() {
        mLiking = false;
    }

    @Override
    public void onQueryReplyPageSuccess(CommentListEntity entity) {
        mDetailScrollView.onLoadMoreComplete();
        List<CommentItemEntity> list = entity == null ? null : entity.getList();
        int size = list == null ? 0 : list.size();
        if (mCommentPage == 0) {
            mCommentAdapter.getData().clear();
        }
        if (size > 0) {
            mCommentAdapter.getData().addAll(list);
        }
        mCommentAdapter.notifyDataSetChanged();
        mDetailScrollView.setHasLoadMore(size >= PAGE_SIZE);
    }

    @Override
    public void onQueryReplyPageError() {
        mDetailScrollView.onLoadMoreComplete();
    }

    @Override
    public void onAddReplySuccess(String replyId) {
        mSendingComment = false;
        mCommentDraft.remove(mCaseId);
        ToastUtils.showShort("评论成功");
        mDetailScrollView.setHasLoadMore(true);
        loadComments(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            // 登录后刷新本人的点赞状态
            mPresenter.getContentLike(mColumnId, mCaseId);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        if (!mSendingComment) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mSendingComment = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        if (mCommentPresenter != null) {
            mCommentPresenter.onDestroy();
            mCommentPresenter = null;
        }
        super.onDestroy();
    }
}
