/*
 * Lists the user's points-exchange orders page by page, with pull-to-refresh and load-more.
 * onRefresh and onLoadMoreRequested set mPageNo and ask the presenter for that page. The presenter
 * answers through getHistorySuccess or getHistoryFail, and these read mPageNo to decide whether to
 * replace or append the data and when to end paging. A refresh turns load-more off and a load-more
 * turns the swipe layout off, so the two triggers do not start overlapping requests. The first
 * load starts on its own shortly after initData.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerScoreHistoryComponent;
import cloud.obvotec.hxb.di.module.ScoreHistoryModule;
import cloud.obvotec.hxb.mvp.contract.ScoreHistoryContract;
import cloud.obvotec.hxb.mvp.model.entity.ScoreOrderEntity;
import cloud.obvotec.hxb.mvp.presenter.ScoreHistoryPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreHistoryAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

public class ScoreHistoryActivity extends BaseActivity<ScoreHistoryPresenter> implements ScoreHistoryContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A page shorter than this is taken as the last one, which ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page index, sent as a string. A value of 0 marks a first page in every branch of
     * getHistorySuccess.
     */
    private int mPageNo;
    private String mUserId;
    @Inject
    ScoreHistoryAdapter mScoreHistoryAdapter;
    @BindView(R.id.score_recycleview)
    RecyclerView mScoreRecycleview;
    @BindView(R.id.swipe_rf_layout)
    SwipeRefreshLayout mSwipeRfLayout;
    @BindView(R.id.empty_score_layout)
    LinearLayout mEmptyScoreLayout;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreHistoryComponent
                .builder()
                .appComponent(appComponent)
                .scoreHistoryModule(new ScoreHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.score_convert_history);
        mSwipeRfLayout.setOnRefreshListener(this);
        mUserId = SPUtils.getInstance().getString("uid");
        mScoreRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mScoreRecycleview.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with null data, and the first successful response fills it through
        // setNewData.
        mScoreHistoryAdapter = new ScoreHistoryAdapter(this, null);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        mScoreHistoryAdapter.setOnLoadMoreListener(this, mScoreRecycleview);
        mScoreHistoryAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mScoreRecycleview.setAdapter(mScoreHistoryAdapter);
        // setRefreshing(true) is set by hand because calling onRefresh directly does not show the
        // spinner. The post runs this on the UI thread 100 ms later, after initData has returned.
        mSwipeRfLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRfLayout.setRefreshing(true);
                onRefresh();
            }
        }, 100);
        mSwipeRfLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter the Activity through the contract.
        return this;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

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
    public void onRefresh() {
        // A refresh always restarts at page 0, so getHistorySuccess replaces the list rather than
        // appending to it. Load-more stays off until that page returns.
        mScoreHistoryAdapter.setEnableLoadMore(false);
        mPageNo = 0;
        // With the page at 0 and PAGE_SIZE at 10, the request sends "0" and "10".
        mPresenter.getScoreHistory(mPageNo + "", PAGE_SIZE + "", "");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request is sent, and the next success appends that
        // page. Refresh stays off while this page loads so it cannot reset the page mid-request.
        mSwipeRfLayout.setEnabled(false);
        // Example: after page 0 is shown, the first load-more sends "1" and the next one sends
        // "2".
        mPageNo += 1;
        mPresenter.getScoreHistory(mPageNo + "", PAGE_SIZE + "", "");
    }

    @Override
    public void getHistorySuccess(ScoreOrderEntity data) {
        // The spinner and the swipe gesture are both reset here, whichever trigger started the
        // request.
        mSwipeRfLayout.setRefreshing(false);
        mSwipeRfLayout.setEnabled(true);
        List<ScoreOrderEntity.ListBean> list = data.getList();
        // Load-more is turned back on here because onRefresh switched it off.
        mScoreHistoryAdapter.setEnableLoadMore(true);
        // An empty or null first page shows the empty layout. A null list returns here without
        // changing the adapter data, and ends load-more on later pages.
        if ((list == null || list.size() == 0) && 0 == mPageNo) {
            mEmptyScoreLayout.setVisibility(View.VISIBLE);
        }
        if (list == null) {
            if (0 != mPageNo) {
                // On a later page, a null list stops any further load-more requests.
                mScoreHistoryAdapter.loadMoreEnd(false);
            }
            return;
        }
        // Page 0 replaces the data. The empty layout is hidden and then shown again only if the
        // list is empty.
        if (0 == mPageNo) {
            mScoreHistoryAdapter.setNewData(list);
            mEmptyScoreLayout.setVisibility(View.GONE);
            // Example: a first page of 4 items shows them and ends load-more. A first page of 10
            // leaves load-more open, so scrolling to the end fetches page 1.
            if (list.size() < PAGE_SIZE) {
                if (list.size() == 0) {
                    mEmptyScoreLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyScoreLayout.setVisibility(View.GONE);
                }
                mScoreHistoryAdapter.loadMoreEnd(false);
            }
        } else {
            // Later pages are appended. A full page of 10 calls loadMoreComplete so another
            // request can follow, and a shorter page ends paging.
            mScoreHistoryAdapter.addData(list);
            if (list.size() < PAGE_SIZE) {
                mScoreHistoryAdapter.loadMoreEnd(false);
            } else {
                mScoreHistoryAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getHistoryFail() {
        // On failure the spinner stops and swipe is enabled again. Load-more stays off until a
        // later response reaches getHistorySuccess.
        mSwipeRfLayout.setRefreshing(false);
        mSwipeRfLayout.setEnabled(true);
        mScoreHistoryAdapter.setEnableLoadMore(false);
    }

    /**
     * The header back control only finishes the screen and sets no result.
     */
    @OnClick(R.id.head_left_iv)
    public void onViewClicked() {
        finish();
    }
}
