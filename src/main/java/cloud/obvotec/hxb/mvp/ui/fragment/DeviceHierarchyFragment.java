/*
 * Shows a paged list of one organization's devices with pull-to-refresh, fetched through the
 * presenter 20 at a time. A refresh, run automatically 200 ms after initData or by swiping, resets
 * the offset to 0 and asks for the first page. Scrolling to the end asks for the next page at the
 * current offset. The presenter answers through one of three callbacks: a page of results, which
 * replaces or extends the adapter data and moves the offset forward, an empty page, or an error.
 * When newInstance turns counting on and a hierarchy listener is set, the first page's status
 * counts are also passed up to that listener.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerDeviceHierarchyComponent;
import cloud.obvotec.hxb.mvp.contract.DeviceHierarchyContract;
import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.presenter.DeviceHierarchyPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.DeviceHierarchyAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DeviceHierarchyFragment extends BaseFragment<DeviceHierarchyPresenter> implements DeviceHierarchyContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private static final String KEY_ORGANIZATION_ID = "key_organization_id";
    private static final String KEY_COUNT_ORGANIZATION_DEVICE = "key_count_organization_device";
    private DeviceHierarchyAdapter mDeviceHierarchyAdapter;
    private String mOrganizationId;
    private boolean mCountOrganizationDevice;//统计类型
    private LoadingDialog mLoadingDialog;

    /**
     * Receives the first page's device status counts. It may stay null, in which case no counts
     * are reported.
     */
    private OrganizationNewContract.OrganizationHierarchy mOrganizationHierarchy;

    /**
     * The number of items already loaded, sent as the next request's offset. A value of 0 means
     * the next result is treated as a first page.
     */
    private int mOffset = 0;
    /**
     * One request object is reused for every query. Its limit is set once in initData, and its
     * offset is rewritten before each query.
     */
    private CameraListRequest mCameraListRequest = new CameraListRequest();

    /**
     * Must be set before the first page arrives for the counts of that page to be reported.
     */
    public void setDeviceListener(OrganizationNewContract.OrganizationHierarchy organizationHierarchy){
        this.mOrganizationHierarchy = organizationHierarchy;
    }

    public static DeviceHierarchyFragment newInstance(String organizationId) {
        // This overload leaves counting off.
        return newInstance(organizationId, false);
    }

    /**
     * Both values travel in the arguments bundle, which Android restores when it recreates the
     * fragment, and initData reads them back from there.
     */
    public static DeviceHierarchyFragment newInstance(String organizationId, boolean countOrganizationDevice) {
        DeviceHierarchyFragment fragment = new DeviceHierarchyFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ORGANIZATION_ID, organizationId);
        args.putBoolean(KEY_COUNT_ORGANIZATION_DEVICE, countOrganizationDevice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter
        // through it.
        DaggerDeviceHierarchyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_hierarchy, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = getView();
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mLoadingDialog = new LoadingDialog(requireContext());
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mDeviceHierarchyAdapter = new DeviceHierarchyAdapter(requireContext());
        // Without arguments, mOrganizationId stays null and counting stays off.
        if (getArguments() != null) {
            mOrganizationId = getArguments().getString(KEY_ORGANIZATION_ID);
            mCountOrganizationDevice = getArguments().getBoolean(KEY_COUNT_ORGANIZATION_DEVICE, false);
        }
        Log.i(TAG, "initData: OrganizationId = " + mOrganizationId + " CountOrganizationDevice = " + mCountOrganizationDevice);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        mDeviceHierarchyAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setAdapter(mDeviceHierarchyAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end of the list.
        mDeviceHierarchyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mDeviceHierarchyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DeviceListEntity item = mDeviceHierarchyAdapter.getItem(position);
            if (item != null && !"0".equals(item.getId())) {
            }
        });
        // The page size. The result handler compares each page's size against it to detect the
        // last page.
        mCameraListRequest.limit = 20;
        // Posting to the refresh layout runs the first load after initData returns, with the
        // spinner already showing.
        mSwipeRefreshLayout.postDelayed(() -> {
            //开始页面自动刷新
            mSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }, 200);
    }

    @Override
    public void showLoading(String message) {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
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
    public void onNetworkUnavailable() {
        // Only the spinner and the list visibility change. The adapter data and the load-more
        // state are kept.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onQueryDeviceListWithoutSubOrg(DeviceListWithoutSubOrgEntity deviceListEntity) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Turns load-more back on after onRefresh switched it off.
        mDeviceHierarchyAdapter.setEnableLoadMore(true);
        mRecyclerView.setVisibility(View.VISIBLE);

        //计算部门下的设备个数
        if (mOffset == 0 && mCountOrganizationDevice && mOrganizationHierarchy != null) {
            // Counts are reported only for the first page, since mOffset is still 0 before this
            // page is added. The single status entry is wrapped in a one-element list together
            // with the organization id.
            if (deviceListEntity.getDeviceStatusEntity() != null) {
                List<OrganizationDeviceStatusEntity> organizationDeviceStatuses = new ArrayList<>();
                organizationDeviceStatuses.add(deviceListEntity.getDeviceStatusEntity());
                mOrganizationHierarchy.onCountOrganizationDeviceStatus(mOrganizationId, organizationDeviceStatuses);
            }
        }

        List<DeviceListEntity> list = deviceListEntity.getList();
        // A null list leaves the adapter data and its load-more state unchanged.
        if (list != null) {
            // Example with limit 20: a first page of 20 replaces the data, sets mOffset to 20 and
            // calls loadMoreComplete, so another request follows at offset 20. A next page of 7 is
            // appended, sets mOffset to 27 and, because 7 is less than 20, calls loadMoreEnd.
            int PM_COUNT = mCameraListRequest.limit;
            int size = list.size();
            // The test runs before mOffset grows, so a page answering a refresh replaces the data
            // rather than being appended.
            if (mOffset == 0) {
                mOffset += list.size();
                mDeviceHierarchyAdapter.setNewData(list);
            } else {
                mOffset += list.size();
                mDeviceHierarchyAdapter.addData(list);
            }
            if (size < PM_COUNT) {
                // Marks the list as finished, so scrolling to the end requests nothing more until
                // the next refresh.
                mDeviceHierarchyAdapter.loadMoreEnd(false);
            } else {
                mDeviceHierarchyAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onQueryDeviceListWithoutSubOrgEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty first page, or nothing shown, clears and hides the list. Otherwise an empty
        // page means there are no more items.
        if (mOffset == 0 || mDeviceHierarchyAdapter.getData().isEmpty()) {
            mDeviceHierarchyAdapter.setNewData(new ArrayList<>());
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mDeviceHierarchyAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onQueryDeviceListWithoutSubOrgError(Throwable throwable) {
        // Load-more is turned back on here as well, so a refresh that fails does not leave paging
        // switched off.
        mSwipeRefreshLayout.setRefreshing(false);
        mDeviceHierarchyAdapter.setEnableLoadMore(true);
        // With nothing shown, the list is hidden. Otherwise the loaded data is kept, the load-more
        // spinner ends so scrolling can trigger another request, and a toast reports the failure.
        if (mDeviceHierarchyAdapter.getData().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mDeviceHierarchyAdapter.loadMoreComplete();
            Toast.makeText(getActivity(), R.string.server_exception, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMoreRequested() {
        // With no data shown, the offset is reset to 0 so the answer is handled as a first page
        // and replaces the list. Both branches pass false as the last argument, where onRefresh
        // passes true.
        if (mDeviceHierarchyAdapter.getData().isEmpty()) {
            mOffset = 0;
            mCameraListRequest.offset = mOffset;
            mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, mCameraListRequest, false);
        } else {
            mCameraListRequest.offset = mOffset;
            mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, mCameraListRequest, false);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so the result replaces the list. Load-more stays off until that page
        // returns.
        mDeviceHierarchyAdapter.setEnableLoadMore(false);
        mOffset = 0;
        mCameraListRequest.offset = mOffset;
        mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, mCameraListRequest, true);
    }
}
