/*
 * Shows a paged, pull-to-refresh list of devices fetched through the injected presenter in pages
 * of 20. onRefresh and onLoadMoreRequested both send requests through getList, which fills the
 * shared CameraListRequest with mLimit and mOffset. getListSuccess adds the page to the adapter,
 * moves mOffset on and works out mTotalCount; getListFail shows the footer's fail view. A
 * mTotalCount of -1 marks that the next reply starts a fresh list. mGetDataProcessing marks a
 * request in flight, and a refresh asked for meanwhile is kept in mRefreshPending and run after
 * the reply.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.HandlerActionQueue;
import cloud.obvotec.hxb.di.component.DaggerDevicesListWebComponent;
import cloud.obvotec.hxb.mvp.contract.DevicesListWebContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrgCameraParentEntity;
import cloud.obvotec.hxb.mvp.presenter.DevicesListWebPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.DeviceHierarchyAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class DevicesListWebFragment extends BaseFragment<DevicesListWebPresenter> implements DevicesListWebContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.video_list_recycler)
    RecyclerView mVideoListRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private DeviceHierarchyAdapter mVideoAdapter;

    /**
     * Page size; getList copies it into the request before each call.
     */
    private int mLimit = 20;
    /**
     * Number of rows received so far for this list, which is also the offset of the next page.
     */
    private int mOffset = 0;
    /**
     * -1 means a refresh reply is awaited. Otherwise it is the row count the list is expected to
     * reach, taken from the server total or estimated from the last page.
     */
    private long mTotalCount;
    /**
     * One request object is reused for every call, and getList overwrites its fields each time.
     */
    private CameraListRequest mCameraListRequest = new CameraListRequest();
    private HandlerActionQueue mQueue;

    public static DevicesListWebFragment newInstance() {
        return new DevicesListWebFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDevicesListWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_devices_list_normal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mVideoAdapter = new DeviceHierarchyAdapter(getContext());
        mVideoListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mVideoListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mVideoListRecyclerView.setAdapter(mVideoAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, with the
        // footer drawn by CustomerLoadMoreView.
        mVideoAdapter.setOnLoadMoreListener(this, mVideoListRecyclerView);
        mVideoAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DevicesListWebFragment.this.intentToActivity(adapter, view, position);
            }
        });

        // Posted so the first load runs after initData returns rather than inline.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void intentToActivity(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void showLoading(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getListSuccess(OrgCameraParentEntity data) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<DeviceListEntity> list = data.getList();
        if (list != null) {
            // limit here equals mLimit, which getList wrote into the request before sending.
            long size = list.size();
            long limit = mCameraListRequest.limit;
            // First page after a refresh: its rows replace the list instead of being appended.
            if (mTotalCount == -1) {
                mOffset += list.size();
                // A nonzero server total is used as is. Otherwise a short page means the end
                // (total equals offset), and a full page guesses that one more row exists. With
                // total 0 and limit 20, a page of 20 gives offset 20 and total 21, so paging goes
                // on; a page of 7 gives total 7.
                mTotalCount = data.getTotal() != 0 ? data.getTotal() : size < limit ? mOffset : mOffset + 1;
                mVideoAdapter.setNewData(list);
            } else {
                mOffset += list.size();
                mTotalCount = data.getTotal() != 0 ? data.getTotal() : size < limit ? mOffset : mOffset + 1;
                // With a server total of 45, pages of 20 and 20 bring the offset to 40, still
                // under 45, so loading continues. The last 5 rows bring it to 45, and paging ends.
                if (mOffset < mTotalCount) {
                    mVideoAdapter.addData(list);
                    mVideoAdapter.loadMoreComplete();
                } else {
                    mVideoAdapter.addData(list);
                    // false leaves the end-of-list footer shown rather than hiding it.
                    mVideoAdapter.loadMoreEnd(false);
                }
            }
        } else if (mTotalCount != -1) {
            // A later page without a list ends paging.
            mVideoAdapter.loadMoreEnd(false);
        }
        // Cleared before runPendingRefresh; otherwise onRefresh would still see a request in
        // flight and only set the pending flag again.
        mGetDataProcessing = false;
        // After each successful reply, hands the fragment's root view to the queue's
        // executeActions.
        getQueue().executeActions(getView());
        runPendingRefresh();
    }

    /**
     * Stops the spinner, shows the footer's fail view and unlocks requests; the list keeps its
     * current rows. A refresh asked for meanwhile runs now.
     */
    @Override
    public void getListFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        mVideoAdapter.loadMoreFail();
        mGetDataProcessing = false;
        // Shows a short toast asking the user to refresh and try again.
        ToastUtils.showShort("获取设备列表失败，请刷新重试");
        runPendingRefresh();
    }

    /**
     * Resets the total so the reply replaces the list. If a request is already in flight, no new
     * one is sent now; the refresh runs once that reply has been handled.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (!mGetDataProcessing) {
            // -1 makes the next successful reply replace the rows instead of appending them.
            mTotalCount = -1;
            mOffset = 0;
            getList();
        } else {
            // The spinner stays on, and runPendingRefresh starts the refresh once the current
            // reply has been handled.
            mRefreshPending = true;
        }
    }

    /**
     * Set when a refresh arrives during a request; read and cleared by runPendingRefresh.
     */
    private boolean mRefreshPending = false;

    /**
     * Called at the end of both reply handlers. It clears the flag before calling onRefresh, which
     * then sends a new request because the handler has already cleared mGetDataProcessing.
     */
    private void runPendingRefresh() {
        if (mRefreshPending) {
            mRefreshPending = false;
            onRefresh();
        }
    }

    /**
     * Set while a request is outstanding; a refresh then waits for its reply instead of starting a
     * second one.
     */
    private volatile boolean mGetDataProcessing = false;

    @Override
    public void onLoadMoreRequested() {
        // Before the first page has come back, paging starts over from offset 0.
        if (mTotalCount == -1) {
            mGetDataProcessing = true;
            mOffset = 0;
            mCameraListRequest.offset = mOffset;
            getList();
        } else if (mOffset < mTotalCount) {
            mGetDataProcessing = true;
            mCameraListRequest.offset = mOffset;
            getList();
        } else {
            // Everything is loaded, so the footer switches to its end state without sending a
            // request.
            mVideoAdapter.loadMoreEnd(false);
        }
    }

    private void getList() {
        // Marks a request in flight before calling the presenter, so a refresh arriving during it
        // is deferred.
        mGetDataProcessing = true;
        mCameraListRequest.limit = mLimit;
        mCameraListRequest.offset = mOffset;
        mPresenter.getCameras(mCameraListRequest);
    }

    /**
     * Creates the queue on first use and returns the same one afterwards.
     */
    private HandlerActionQueue getQueue() {
        if (mQueue == null) {
            mQueue = new HandlerActionQueue();
        }
        return mQueue;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
