package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.loader.ClueBannerImageLoader;
import cloud.obvotec.hxb.di.component.DaggerClueDetailComponent;
import cloud.obvotec.hxb.di.module.ClueDetailModule;
import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.AttachmentBean;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.presenter.ClueDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueTalkAdapter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.youth.banner.Banner;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 线索详情：线索的图片、内容、地址、时间，以及与民警的沟通记录和回复框
 * <p>
 * Opened from my messages (type "4") with the clue's content id; coming from there the message is
 * marked read and the screen answers RESULT_OK.
 */
public class ClueDetailActivity extends BaseActivity<ClueDetailPresenter> implements ClueDetailContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.main_content)
    LinearLayout mRootLl;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.clue_banner)
    Banner banner;
    @BindView(R.id.clue_content_tv)
    TextView mContentTv;
    @BindView(R.id.clue_address_tv)
    TextView mAddressTv;
    @BindView(R.id.clue_time_tv)
    TextView mClueTimeTv;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.talk_ll)
    LinearLayout mTalkLl;
    @BindView(R.id.comment_et)
    LinearLayout mCommentLl;
    @BindView(R.id.clue_detail_srfl)
    SwipeRefreshLayout mClueDetailSrfl;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    ClueTalkAdapter mClueTalkAdapter;

    private String mContentId;
    private String mColumnId;
    /**
     * 未发送的回复
     */
    private String mReplyDraft;
    private LoadingDialog mLoadingDialog;

    /**
     * 轮播图的一项：一张线索图片
     */
    public static class ClueBannerItem {
        private final String imgUrl;

        public ClueBannerItem(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClueDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clueDetailModule(new ClueDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clue_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("线索详情");
        Intent intent = getIntent();
        mContentId = intent.getStringExtra("config_content_id");
        mColumnId = SPUtils.getInstance().getString("config_clue_id");

        mClueDetailSrfl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mClueDetailSrfl.setOnRefreshListener(this);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.setAdapter(mClueTalkAdapter);
        mTalkLl.setVisibility(View.GONE);

        banner.setImageLoader(new ClueBannerImageLoader());
        banner.setVisibility(View.GONE);

        // 从我的消息进入时把该消息置为已读
        if (intent.getBooleanExtra("from_my_message", false)) {
            mPresenter.updateMsgStatus(intent.getStringExtra("type"), intent.getStringExtra("id"), 1);
        }

        mClueDetailSrfl.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.getClueDetail(mColumnId, mContentId);
    }

    @Override
    public void onGetClueDetailSuccess(ClueItemEntity entity) {
        mClueDetailSrfl.setRefreshing(false);
        if (!TextUtils.isEmpty(entity.getColumnId())) {
            mColumnId = entity.getColumnId();
        }
        mContentTv.setText(entity.getContent());
        mAddressTv.setText(entity.getAddress());
        mClueTimeTv.setText(formatTime(entity.getCreateTime()));

        List<ClueBannerItem> images = getBannerItems(entity.getImgInfoJson());
        if (images.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.setImages(images);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }

        List<AnswerItemEntity> talk = entity.getReplyList();
        mClueTalkAdapter.setNewData(talk == null ? new ArrayList<AnswerItemEntity>() : new ArrayList<>(talk));
        mTalkLl.setVisibility(talk != null && talk.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetClueDetailError() {
        mClueDetailSrfl.setRefreshing(false);
    }

    /**
     * 只取非缩略图的图片
     */
    private List<ClueBannerItem> getBannerItems(List<AttachmentBean> attachments) {
        List<ClueBannerItem> items = new ArrayList<>();
        if (attachments == null) {
            return items;
        }
        for (AttachmentBean item : attachments) {
            AttachmentBean.MetadataBean metadata = item.getMetadata();
            if (metadata != null && metadata.getMimeType() != null && metadata.getMimeType().startsWith("image")
                    && !"1".equals(metadata.isThumbnail())) {
                items.add(new ClueBannerItem(item.getUrl()));
            }
        }
        return items;
    }

    private static String formatTime(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(createTime)) {
            return TimeUtils.millis2String(Long.parseLong(createTime), "yyyy年MM月dd日 HH:mm");
        }
        return createTime;
    }

    @OnClick({R.id.head_left_iv, R.id.comment_et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.comment_et:
                ReplyInputHelper.show(this, "回复民警", mReplyDraft, new ReplyInputHelper.Callback() {
                    @Override
                    public void onSend(String text) {
                        mReplyDraft = text;
                        mPresenter.addReply(mColumnId, mContentId, null, null, null, text);
                    }

                    @Override
                    public void onDraft(String text) {
                        mReplyDraft = text;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddReplySuccess(String reply) {
        mReplyDraft = null;
        ToastUtils.showShort("回复成功");
        onRefresh();
    }

    @Override
    public void updateMsgStatusSuccess() {
        setResult(RESULT_OK);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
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
        banner.stopAutoPlay();
        super.onDestroy();
    }
}
