/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData wires the
 * injected layout manager, animator, load-more view and adapter to the list, then starts the first
 * load as if the user had pulled to refresh. onRefresh and onLoadMoreRequested set the shared page
 * field and ask the presenter for a page; the presenter answers through getMsgSuccess or
 * getMsgFail, which read page to decide whether to replace or append rows. Tapping a row opens a
 * detail screen for a result, and an OK result marks that row read.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerMyMessageComponent;
import cloud.obvotec.hxb.di.module.MyMessageModule;
import cloud.obvotec.hxb.mvp.contract.MyMessageContract;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;
import cloud.obvotec.hxb.mvp.presenter.MyMessagePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.MsgAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements MyMessageContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Request code for the detail screens; onActivityResult only acts on results that carry it.
     */
    private static final int TYPE_MSG_READ = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page index: onRefresh resets it to 0, onLoadMoreRequested derives it from the row
     * count, and the result callbacks treat 0 as a fresh load.
     */
    private int page = 0;
    /**
     * Adapter position of the last tapped row, or -1 when no row is waiting for a detail result.
     */
    private int mChangePosition = -1;

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.msg_recyler)
    RecyclerView mRecyclerView;
    @BindView(R.id.msg_swrefresh_ll)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.tip_clue_tv)
    TextView mTipClueTv;

    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    LoadMoreView mLoadMoreView;
    @Inject
    MsgAdapter mAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view and fills the @Inject fields,
        // which initData uses.
        DaggerMyMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myMessageModule(new MyMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_message; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.my_message);
        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android
                .R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setAdapter(mAdapter);

        mTipClueTv.setText(R.string.tip_loading);
        // The list stays hidden behind the empty layout until the first page arrives, with the
        // loading tip set just before.
        showEmpty();
        // Posting to the view's queue runs the first load 100 ms later, showing the spinner and
        // calling onRefresh the same way a pull would.
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                onRefresh();
            }
        }, 100L);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mChangePosition = position;
                MsgEntity msgEntity = (MsgEntity) adapter.getItem(position);
                String msgType = msgEntity.getType();
                Intent i = new Intent();
                i.putExtra("from_my_message", true);
                // Type "4" opens the clue detail; any other type, null included, opens the comment
                // detail, which also gets the reply id.
                if ("4".equals(msgType)) {
                    i.setClass(MyMessageActivity.this, ClueDetailActivity.class);
                    i.putExtra("config_content_id", msgEntity.getContentId());
                    i.putExtra("id", msgEntity.getId());
                    i.putExtra("type", msgEntity.getType());
                } else {
                    //评论
                    i.setClass(MyMessageActivity.this, CommentDetailActivity.class);
                    i.putExtra("config_content_id", msgEntity.getContentId());
                    i.putExtra("config_reply_id", msgEntity.getReplyId());
                    i.putExtra("id", msgEntity.getId());
                    i.putExtra("type", msgEntity.getType());
                }
                // Opening the screen for a result lets onActivityResult mark this row read when
                // the detail screen returns OK.
                startActivityForResult(i, TYPE_MSG_READ);
            }
        });

    }

    /**
     * The list and the empty layout are never both visible; showClueView is the reverse swap.
     */
    public void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    public void showClueView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the toast.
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

    @OnClick(R.id.head_left_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMsgSuccess(ContentListEntity<MsgEntity> entity) {
        // Both callbacks re-enable the refresh gesture and load-more, which onLoadMoreRequested
        // and onRefresh turn off while a request is running.
        mRefreshView.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        mRefreshView.setEnabled(true);
        if (entity != null) {
            List<MsgEntity> list = entity.getList();

            // Page 0 replaces the adapter's rows, so a refresh drops old data; later pages are
            // appended.
            if (page == 0) {
                // An empty first page shows the no-message text instead of an empty list.
                if (list.size() == 0) {
                    mTipClueTv.setText(R.string.empty_no_message);
                    showEmpty();
                    return;
                }
                mAdapter.setNewData(list);
                showClueView();
            } else {
                mAdapter.addData(list);
            }

            // A short page means nothing is left: with PAGE_SIZE 10, a page of 7 ends paging,
            // while a full page of 10 lets another request follow.
            if (list.size() < PAGE_SIZE)
                mAdapter.loadMoreEnd(false);
            else
                mAdapter.loadMoreComplete();
        } else {
            // A null result on a later page leaves the rows already shown in place and ends
            // paging.
            if (page == 0) {
                mTipClueTv.setText(R.string.empty_no_message);
                showEmpty();
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }

    }

    @Override
    public void getMsgFail() {
        mRefreshView.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        mRefreshView.setEnabled(true);
        // Only a later page marks load-more as failed; a failed first load changes nothing but the
        // tip text.
        if (page != 0)
            mAdapter.loadMoreFail();
        mTipClueTv.setText(R.string.tip_load_fail);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page; load-more stays off until it returns.
        mAdapter.setEnableLoadMore(false);
        page = 0;
        // The presenter answers through getMsgSuccess or getMsgFail, which read the page set just
        // above.
        mPresenter.getMsg(page, PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page comes from the row count: 20 rows gives page 2, while 25 rows means the
        // last page was short and paging ends; 0 rows asks for page 0 again, which is then handled
        // as a fresh load.
        if (mAdapter.getData().size() % PAGE_SIZE != 0) {
            mAdapter.loadMoreEnd(false);
        } else {
            // Refresh is turned off while a later page loads, so a pull cannot reset page before
            // the answer comes back.
            mRefreshView.setEnabled(false);
            page = mAdapter.getData().size() / PAGE_SIZE;
            mPresenter.getMsg(page, PAGE_SIZE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == TYPE_MSG_READ) {
            //把对应消息状态改为已读
            if (mChangePosition != -1) {
                // Only the row object already in memory is marked read; the list is not fetched
                // again.
                MsgEntity msgEntity = mAdapter.getData().get(mChangePosition);
                msgEntity.setIsread(1);
            }

            mAdapter.notifyItemChanged(mChangePosition);
            // Clearing the position stops a later result from marking a row that was not tapped.
            mChangePosition = -1;
        }
    }
}
