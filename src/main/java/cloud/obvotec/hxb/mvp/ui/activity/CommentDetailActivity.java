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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerCommentDetailComponent;
import cloud.obvotec.hxb.di.module.CommentDetailModule;
import cloud.obvotec.hxb.mvp.contract.CommentDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.presenter.CommentDetailPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentDetailAdapter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 评论详情：一条评论下的全部回复，可回复评论或楼中的某条回复
 * <p>
 * Opened from my messages with the content id and the id of the comment the thread hangs on;
 * coming from there the message is marked read and the screen answers RESULT_OK.
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter> implements CommentDetailContract.View {

    @BindView(R.id.root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.comment_tv)
    TextView mCommentTv;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @Inject
    List<AnswerItemEntity> mAnswerList;
    @Inject
    CommentDetailAdapter mCommentDetailAdapter;
    /**
     * 未发送的回复，键为被回复的评论或回复的 id
     */
    @Inject
    Map<String, String> mCommentDraft;

    private String mColumnId;
    private String mContentId;
    /**
     * 楼主评论的 id
     */
    private String mReplyId;
    /**
     * 正在发送的回复对应的草稿键
     */
    private String mSendingDraftKey;
    private LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommentDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commentDetailModule(new CommentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("评论详情");
        Intent intent = getIntent();
        mContentId = intent.getStringExtra("config_content_id");
        mReplyId = intent.getStringExtra("config_reply_id");
        mColumnId = SPUtils.getInstance().getString("config_case_id");

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setAdapter(mCommentDetailAdapter);
        // 点击某条回复即回复此人
        mCommentDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showReplyInput((AnswerItemEntity) adapter.getItem(position));
            }
        });

        if (intent.getBooleanExtra("from_my_message", false)) {
            mPresenter.updateMsgStatus(intent.getStringExtra("type"), intent.getStringExtra("id"), 1);
        }
        mPresenter.queryReplyPage(mColumnId, mContentId, mReplyId);
    }

    @OnClick({R.id.head_left_iv, R.id.comment_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.comment_tv:
                showReplyInput(null);
                break;
            default:
                break;
        }
    }

    /**
     * @param target 被回复的回复；为 null 时回复楼主评论
     */
    private void showReplyInput(final AnswerItemEntity target) {
        final String draftKey = target == null ? mReplyId : target.getId();
        String hint = target == null || TextUtils.isEmpty(target.getUserName()) ? "回复评论" : "回复 " + target.getUserName();
        ReplyInputHelper.show(this, hint, mCommentDraft.get(draftKey), new ReplyInputHelper.Callback() {
            @Override
            public void onSend(String text) {
                mCommentDraft.put(draftKey, text);
                mSendingDraftKey = draftKey;
                if (target == null) {
                    mPresenter.addReply(mColumnId, mContentId, mReplyId, mReplyId, null, null, text);
                } else {
                    mPresenter.addReply(mColumnId, mContentId, mReplyId, target.getId(),
                            target.getUserName(), target.getUserId(), text);
                }
            }

            @Override
            public void onDraft(String text) {
                mCommentDraft.put(draftKey, text);
            }
        });
    }

    @Override
    public void onQueryReplyPageSuccess(CommentListEntity entity) {
        // mAnswerList 与适配器共用同一个列表
        mAnswerList.clear();
        if (entity != null && entity.getList() != null) {
            for (CommentItemEntity item : entity.getList()) {
                if (!TextUtils.isEmpty(item.getColumnId())) {
                    mColumnId = item.getColumnId();
                }
                mAnswerList.add(toAnswer(item));
            }
        }
        mCommentDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryReplyPageError() {
        ToastUtils.showShort(R.string.tip_load_fail);
    }

    private static AnswerItemEntity toAnswer(CommentItemEntity item) {
        AnswerItemEntity answer = new AnswerItemEntity();
        answer.setId(item.getId());
        answer.setUserId(item.getUserId());
        answer.setUserName(item.getUserName());
        answer.setUserAvatarUrl(item.getUserAvatarUrl());
        answer.setCreateUserType(item.getCreateUserType());
        answer.setReply(item.getReply());
        answer.setCreateTime(item.getCreateTime());
        answer.setTopReplyId(item.getTopReplyId());
        answer.setUpReplyId(item.getUpReplyId());
        answer.setReUserName(item.getReUserName());
        answer.setReUserId(item.getReUserId());
        return answer;
    }

    @Override
    public void onAddReplySuccess(String replyUserId) {
        // 发送成功后清掉这条草稿
        if (mSendingDraftKey != null) {
            mCommentDraft.remove(mSendingDraftKey);
            mSendingDraftKey = null;
        }
        ToastUtils.showShort("回复成功");
        mPresenter.queryReplyPage(mColumnId, mContentId, mReplyId);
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
}
