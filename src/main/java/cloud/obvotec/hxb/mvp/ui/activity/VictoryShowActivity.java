package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVictoryShowComponent;
import cloud.obvotec.hxb.di.module.VictoryShowModule;
import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.presenter.VictoryShowPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.VictoryAdapter;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 战果展示：分页显示类型为 6 的案例
 */
public class VictoryShowActivity extends BaseActivity<VictoryShowPresenter> implements VictoryShowContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private int page = 0;

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.victory_show_rycl)
    RecyclerView mRecyclerView;
    @BindView(R.id.victory_swipe)
    SwipeRefreshLayout mRefreshView;

    @Inject
    VictoryAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    LoadMoreView mLoadMoreView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVictoryShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .victoryShowModule(new VictoryShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_victory_show;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("战果展示");
        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setAdapter(mAdapter);

        // 延迟到布局完成后再显示刷新圈，并直接触发刷新
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                onRefresh();
            }
        }, 100L);
    }

    @Override
    public void onRefresh() {
        page = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getNewsList(page, PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mAdapter.getData().size() % PAGE_SIZE != 0) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        mRefreshView.setEnabled(false);
        page = mAdapter.getData().size() / PAGE_SIZE;
        mPresenter.getNewsList(page, PAGE_SIZE);
    }

    @Override
    public void onGetNewsListSuccess(ContentListEntity<NewsItemEntity> result) {
        mRefreshView.setRefreshing(false);
        mRefreshView.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        List<NewsItemEntity> list = result == null || result.getList() == null
                ? new ArrayList<NewsItemEntity>() : result.getList();
        if (page == 0) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetNewsListError(String msg) {
        mRefreshView.setRefreshing(false);
        mRefreshView.setEnabled(true);
        if (page > 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        if (msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @OnClick(R.id.head_left_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Activity getActivity() {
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
}
