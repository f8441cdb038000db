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
import cloud.obvotec.hxb.di.component.DaggerMyReportComponent;
import cloud.obvotec.hxb.di.module.MyReportModule;
import cloud.obvotec.hxb.mvp.contract.MyReportContract;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.presenter.MyReportPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

/**
 * 我的线索：先显示本地缓存，再从服务器分页刷新（第 0 页会替换缓存）
 */
public class MyReportActivity extends BaseActivity<MyReportPresenter> implements MyReportContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    /**
     * 当前请求的页码，从 0 开始
     */
    private int page = 0;

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.clue_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tip_clue_tv)
    TextView mTipClueTv;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;

    @Inject
    ClueAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myReportModule(new MyReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("我的线索");
        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        // 点一条线索进入详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClueItemEntity item = (ClueItemEntity) adapter.getItem(position);
                Intent intent = new Intent(MyReportActivity.this, ClueDetailActivity.class);
                intent.putExtra("config_content_id", item.getContentId());
                startActivity(intent);
            }
        });

        // 本地缓存（退出登录时清空）
        List<ClueItemEntity> cache = DataSupport.findAll(ClueItemEntity.class);
        if (cache != null && cache.size() > 0) {
            mAdapter.setNewData(new ArrayList<>(cache));
            showClueView();
        } else {
            mTipClueTv.setText(R.string.tip_loading);
            showEmpty();
        }

        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                onRefresh();
            }
        }, 100L);
    }

    private void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void showClueView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        page = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.getClueList(page, PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        // 条数不是整页说明最后一页已取完
        if (mAdapter.getData().size() % PAGE_SIZE != 0) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        mRefreshView.setEnabled(false);
        page = mAdapter.getData().size() / PAGE_SIZE;
        mPresenter.getClueList(page, PAGE_SIZE);
    }

    @Override
    public void onGetClueListSuccess(ContentListEntity<ClueItemEntity> entity) {
        mRefreshView.setRefreshing(false);
        mRefreshView.setEnabled(true);
        mAdapter.setEnableLoadMore(true);
        List<ClueItemEntity> list = entity == null || entity.getList() == null
                ? new ArrayList<ClueItemEntity>() : entity.getList();
        if (page == 0) {
            // 第一页替换本地缓存
            DataSupport.deleteAll(ClueItemEntity.class);
            for (ClueItemEntity item : list) {
                item.save();
            }
            if (list.size() == 0) {
                mAdapter.setNewData(new ArrayList<ClueItemEntity>());
                mTipClueTv.setText("暂无线索");
                showEmpty();
                return;
            }
            mAdapter.setNewData(list);
            showClueView();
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
    public void onGetClueListError(String msg) {
        mRefreshView.setRefreshing(false);
        mRefreshView.setEnabled(true);
        if (page > 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setEnableLoadMore(true);
            if (mAdapter.getData().size() == 0) {
                mTipClueTv.setText(R.string.tip_load_fail);
                showEmpty();
            }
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
