/*
 * Shows a paged, pull-to-refresh list of news entries and opens a detail screen for a tapped
 * entry. On start it renders the first page carried in the "Page0News" intent extra, then 100 ms
 * later starts a refresh that asks the presenter for page 0 again. Result lists passed to
 * onGetFloatingNewsListSuccess are typed per entry and either replace the adapter data (page 0) or
 * are appended to it (later pages). The page field, the adapter's item count and the enabled state
 * of the refresh view are shared across the refresh, load-more and error paths.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.AttachmentUtils;
import cloud.obvotec.hxb.di.component.DaggerNewsListActivityComponent;
import cloud.obvotec.hxb.di.module.NewsListModule;
import cloud.obvotec.hxb.mvp.contract.NewsListContract;
import cloud.obvotec.hxb.mvp.model.entity.AttachmentBean;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.VictoryItemEntity;
import cloud.obvotec.hxb.mvp.presenter.NewsListPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.NewsAdapter;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

public class NewsListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Items per request; a reply shorter than this marks the end of the list, and an adapter count
     * that is not a multiple of it means the end was already reached.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tip_case_tv)
    TextView mTipCaseTv;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @Inject
    LoadMoreView mLoadMoreView;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Zero-based index of the page last requested; 0 means a refresh whose result replaces the
     * list, anything higher means an append, and the result and error handlers read it to tell the
     * two apart.
     */
    private int page = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields, including the presenter, adapter and RecyclerView helpers that
        // initView installs.
        DaggerNewsListActivityComponent
                .builder()
                .appComponent(appComponent)
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and adapter must be configured before the first page is rendered into them.
        initView();
        // Page is still 0 here, so this page replaces the adapter data and is also posted under
        // the "notify_floating_tag" event.
        onGetFloatingNewsListSuccess((ContentListEntity<ColumnItemEntity>) getIntent().getSerializableExtra("Page0News"));
        // Setting the spinner programmatically does not notify the refresh listener, so onRefresh
        // is called by hand after showing it.
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                //自动触发下拉刷新
                onRefresh();
            }
        }, 100);
    }

    public void initView() {
        mTitleTv.setText(R.string.news_list);
        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);


        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds NewsItemEntity objects, since showNewsListData copies each
                // ColumnItemEntity list into an ArrayList<NewsItemEntity>; the tapped entry goes
                // to the detail screen as the "case_item" extra.
                NewsItemEntity newsItemEntity = (NewsItemEntity) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("case_item", newsItemEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
        // Stops a running spinner so a message that ends a refresh does not leave it spinning; the
        // null check covers a call arriving after the views are released.
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        mTipCaseTv.setText(R.string.tip_loading);
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        loadServerData();
    }

    @Override
    public void onLoadMoreRequested() {
        // With 23 items, 23 % 10 = 3, so the end footer is shown and no request is made; with 20
        // items the next call asks for page 2. With no items the page becomes 0, so the reply is
        // handled as a refresh.
        if (mAdapter.getData().size() % PAGE_SIZE != 0) {
            mAdapter.loadMoreEnd(false);//置为已加载全部
            return;
        }
        // Pull-to-refresh stays off while a page is loading; showNewsListData or the error handler
        // turns it back on when page is above 0.
        mRefreshView.setEnabled(false);
        page = mAdapter.getData().size() / PAGE_SIZE;
        getNewsList();
    }

    @OnClick({R.id.head_left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void onSignSuccess(SignEntity entity) {
    }

    @Override
    public void onSignError(String errorObj) {
    }

    @Override
    public void onGetVictorySuccess(List<VictoryItemEntity> entity) {
    }

    @Override
    public void onGetNewsTopSuccess(ContentListEntity<BannerItemEntity> entity) {
    }

    @Override
    public void onGetNewsTopError(String errorMsg) {
    }

    @Override
    public void onGetNewsListSuccess(ContentListEntity<NewsItemEntity> entity) {
    }

    @Override
    public void onGetFloatingNewsListSuccess(ContentListEntity<ColumnItemEntity> entity) {
        showNewsListData(entity.getList());
        // Only page 0 results (the intent extra and each refresh) are broadcast; appended pages
        // are not.
        if (page == 0) {
            EventBus.getDefault().post(entity, "notify_floating_tag");
        }
    }

    private void getNewsList() {
        // Sends the current page, the page size and the same one-element int array on every
        // request.
        mPresenter.getNewsList(page, PAGE_SIZE, new int[]{7});
    }

    @Override
    public void onGetNewsListError(String errorMsg) {
        LogUtils.e(errorMsg + ": onGetCaseListError with " + "page = " + page);
        mTipCaseTv.setText(R.string.tip_load_fail);
        // A failed refresh stores -1 under "config_last_case_time"; a failed append re-enables
        // pull-to-refresh and marks the load-more footer as failed, leaving page at the failed
        // index.
        if (page <= 0) {
            SPUtils.getInstance().put("config_last_case_time", -1L);
        } else {
            mRefreshView.setEnabled(true);
            mAdapter.loadMoreFail();
        }

        // 栏目不存在时清除案例相关的本地缓存与数据库
        if (TextUtils.equals(errorMsg, Utils.getContext().getString(R.string.column_not_exist))) {
            SPUtils.getInstance().remove("config_operation_id");
            SPUtils.getInstance().remove("config_case_id");
            SPUtils.getInstance().remove("config_clue_id");
            DataSupport.deleteAll(BannerItemEntity.class);
            DataSupport.deleteAll(NewsItemEntity.class);
            mTipCaseTv.setText(R.string.tip_loading);
        } else {
            // Any other error stops the spinner and re-enables the load-more that onRefresh turned
            // off.
            ToastUtils.showShort(errorMsg);
            mRefreshView.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void loadServerData() {
        // Resetting to 0 makes the reply replace the list instead of appending to it.
        page = 0;
        getNewsList();
    }

    private void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void showCaseView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * On a null list only the spinner and load-more flags change; otherwise each entry gets a view
     * type, the data is replaced or appended according to page, and the footer is set from the
     * list length.
     */
    private void showNewsListData(List<ColumnItemEntity> list) {
        mRefreshView.setRefreshing(false);//取消刷新显示
        mAdapter.setEnableLoadMore(true);
        if (list != null) {
            for (ColumnItemEntity news : list) {
                // The checks run in order, so a cover image wins over image count: caseLevel "02"
                // gives type 4; a first attachment marked "1" as cover gives 2; three or more
                // images returned by getImgsWithToken give 3; any other attachment gives 2; no
                // attachments or an empty caseLevel gives 1. Example: level "01", three images,
                // none a cover, gives type 3.
                if (!TextUtils.isEmpty(news.getCaseLevel())) {
                    List<AttachmentBean> infoJson = news.getImgInfoJson();
                    if (news.getCaseLevel().equals("02")) {
                        news.setItemType(4);
                    } else if (infoJson != null && infoJson.size() > 0 && "1".equals(infoJson.get(0).getMetadata().isFrontCover())) {// 被设为封面
                        news.setItemType(2);
                    } else if (AttachmentUtils.getImgsWithToken(infoJson).size() >= 3) {// 图片数量≥3
                        news.setItemType(3);
                    } else if (infoJson != null && infoJson.size() != 0) {
                        news.setItemType(2);
                    } else {
                        news.setItemType(1);
                    }
                } else {
                    news.setItemType(1);
                }
            }
            if (page == 0) {
                // An empty first page shows the empty layout and returns before the footer update.
                if (list.size() <= 0) {
                    mTipCaseTv.setText(R.string.tip_no_case);
                    showEmpty();
                    return;
                } else {
                    if (list.size() > 0) {
                        // The adapter is typed on NewsItemEntity, so the ColumnItemEntity list is
                        // copied into a list of that type.
                        ArrayList<NewsItemEntity> news = new ArrayList<>();
                        news.addAll(list);
                        mAdapter.setNewData(news);
                    }
                    showCaseView();
                }
            } else {
                // Restores the pull-to-refresh that onLoadMoreRequested disabled.
                mRefreshView.setEnabled(true);
                mAdapter.addData(list);
            }
            // A reply of 7 items ends paging, while a full reply of 10 lets scrolling request the
            // next page.
            if (list.size() < PAGE_SIZE) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
