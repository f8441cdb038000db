/*
 * Shows one level of an organization tree as a refreshable list, and passes navigation and device
 * status totals up to a listener. A refresh first queries this organization's own devices with a
 * one-item camera request. That answer may yield an extra row, after which the sub-organizations
 * are queried and merged below it. Device status counts are then either reported at once or
 * requested from the presenter. Clicking a row prefetches one sub-organization, which decides
 * whether the next level is another hierarchy fragment or a device list; the listener does the
 * actual navigation.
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
import cloud.obvotec.hxb.common.Constants;
import cloud.obvotec.hxb.di.component.DaggerOrganizationHierarchyComponent;
import cloud.obvotec.hxb.mvp.contract.OrganizationHierarchyContract;
import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;
import cloud.obvotec.hxb.mvp.presenter.OrganizationHierarchyPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.OrganizationHierarchyAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.LinearItemDecoration;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class OrganizationHierarchyFragment extends BaseFragment<OrganizationHierarchyPresenter>
        implements OrganizationHierarchyContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys written by newInstance and read back in initData.
     */
    private static final String KEY_ORGANIZATION_ID = "key_organization_id";
    private static final String KEY_ORGANIZATION_NAME = "key_organization_name";

    @Nullable
    private String mOrganizationId;
    @Nullable
    private String mOrganizationName;

    /**
     * Extra row built from the answer to the device query started in onRefresh. When non-null it
     * is shown first and its status is included in the totals reported upward.
     */
    @Nullable
    private OrganizationEntity mOrganizationEntity;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrganizationHierarchyAdapter mOrganizationHierarchyAdapter;

    private LoadingDialog mLoadingDialog;

    /**
     * Receives navigation requests and status totals. Every use checks for null, so while it is
     * unset, clicks that need navigation and count reports have no effect.
     */
    private OrganizationNewContract.OrganizationHierarchy mOrganizationHierarchy;

    /**
     * Last clicked organization, read when its prefetch answers. Further clicks on organization
     * rows are ignored until that answer, its error or the offline notice arrives.
     */
    private OrganizationEntity mPrefetchOrganizationEntity;
    private boolean mPrefetching;
    /**
     * One request object is reused for every prefetch; mPrefetching keeps a second click from
     * overwriting its id while a query is pending.
     */
    private QueryOrganizationRequest mPrefetchOrganizationRequest = new QueryOrganizationRequest();

    /**
     * Both values go into the argument Bundle, which initData reads back; the id then scopes every
     * query this fragment sends.
     */
    public static OrganizationHierarchyFragment newInstance(String organizationId, String organizationName) {
        OrganizationHierarchyFragment organizationHierarchyFragment = new OrganizationHierarchyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORGANIZATION_ID, organizationId);
        bundle.putString(KEY_ORGANIZATION_NAME, organizationName);
        organizationHierarchyFragment.setArguments(bundle);
        return organizationHierarchyFragment;
    }

    /**
     * Must be set before the first refresh answers, or the totals from that refresh are not passed
     * on.
     */
    public void setOrgListener(OrganizationNewContract.OrganizationHierarchy mOrganizationHierarchy) {
        this.mOrganizationHierarchy = mOrganizationHierarchy;
    }


    /**
     * Builds the Dagger component with this fragment as the view, which is how mPresenter gets
     * set.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationHierarchyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_hierarchy, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = getView();
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mLoadingDialog = new LoadingDialog(requireContext());

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mOrganizationHierarchyAdapter = new OrganizationHierarchyAdapter();
        mLoadingDialog = new LoadingDialog(requireContext());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        LinearItemDecoration linearItemDecoration =
                new LinearItemDecoration(requireContext(), RecyclerView.VERTICAL, 0, 8, 8);
        mRecyclerView.addItemDecoration(linearItemDecoration);
        mRecyclerView.setAdapter(mOrganizationHierarchyAdapter);

        // A row whose id equals Constants.CLOUD_EYE_ORIGIN_ORG_ID opens a device list at once. Any
        // other row starts a prefetch, unless one is already pending.
        mOrganizationHierarchyAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OrganizationEntity organizationEntity = mOrganizationHierarchyAdapter.getItem(position);
            if (organizationEntity != null) {
                if (organizationEntity.getId().equals(Constants.CLOUD_EYE_ORIGIN_ORG_ID)) {
                    // getParentId is used rather than getId; onQueryDeviceListWithoutSubOrg sets
                    // the extra row's parent id to this fragment's organization id.
                    DeviceHierarchyFragment deviceHierarchyFragment = DeviceHierarchyFragment.newInstance(organizationEntity.getParentId());
                    if (mOrganizationHierarchy != null) {
                        mOrganizationHierarchy.onPreGoToNextHierarchy(deviceHierarchyFragment, organizationEntity);
                    }
                } else if (!mPrefetching) {
                    mPrefetching = true;
                    mPrefetchOrganizationEntity = organizationEntity;
                    mPrefetchOrganizationRequest.setId(organizationEntity.getId());
                    // A limit of one is enough, because the answer only has to show whether the
                    // clicked organization has any sub-organization.
                    mPrefetchOrganizationRequest.setLimit(1L);
                    mPrefetchOrganizationRequest.setOffset(0L);
                    mPresenter.prefetchOrganizations(mPrefetchOrganizationRequest);
                }
            }
        });

        // Arguments are read before the first refresh runs, since that refresh queries with
        // mOrganizationId.
        if (getArguments() != null) {
            mOrganizationId = getArguments().getString(KEY_ORGANIZATION_ID);
            mOrganizationName = getArguments().getString(KEY_ORGANIZATION_NAME);
        }
        Log.i(TAG, "initData: OrganizationId = " + mOrganizationId + " OrganizationName = " + mOrganizationName);
        // onRefresh is called directly here, not through a swipe, so the spinner is switched on by
        // hand. The call waits 200 ms on the layout's message queue.
        mSwipeRefreshLayout.postDelayed(() -> {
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Clears the pending-prefetch flag so rows can be clicked again, then ends the spinner and
     * hides the list.
     */
    @Override
    public void onNetworkUnavailable() {
        mPrefetching = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * First answer of a refresh. A non-null entity becomes the extra row: its parent id is this
     * organization and its name is R.string.cloud_eye_origin formatted with this organization's
     * name. A null entity clears any row kept from an earlier refresh. Either way, up to 1000
     * sub-organizations are then queried in one page.
     */
    @Override
    public void onQueryDeviceListWithoutSubOrg(OrganizationEntity organizationEntity) {
        mOrganizationEntity = organizationEntity;
        if (mOrganizationEntity != null) {
            mOrganizationEntity.setParentId(mOrganizationId);
            mOrganizationEntity.setOrganizationName(getString(R.string.cloud_eye_origin, mOrganizationName));
        }

        QueryOrganizationRequest queryOrganizationRequest = new QueryOrganizationRequest();
        queryOrganizationRequest.setId(mOrganizationId);
        queryOrganizationRequest.setLimit(1000L);
        queryOrganizationRequest.setOffset(0L);
        mPresenter.queryOrganizations(queryOrganizationRequest);
    }

    /**
     * The sub-organization query is not sent on this path, so the refresh ends here with the list
     * hidden.
     */
    @Override
    public void onQueryDeviceListWithoutSubOrgError(Throwable throwable) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onGetOrganizationStructure(ListBaseEntity<OrganizationEntity> listBaseEntity) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);

        List<OrganizationEntity> organizationEntityList = listBaseEntity.getList();

        if (mOrganizationEntity != null) {
            // A null list from the answer is replaced, so the extra row still shows.
            if (organizationEntityList == null) {
                organizationEntityList = new ArrayList<>();
                organizationEntityList.add(mOrganizationEntity);
            } else {
                organizationEntityList.add(0, mOrganizationEntity);
            }
        }

        // Statuses already on screen are copied onto new rows with the same id. For example, if
        // the old row "A" had a status and the new page contains "A" again, the new "A" gets that
        // status. The row matching CLOUD_EYE_ORIGIN_ORG_ID is skipped and keeps the status it
        // arrived with. On the first load the adapter is empty, so nothing is copied.
        List<OrganizationEntity> oldOrgs = mOrganizationHierarchyAdapter.getData();
        if (organizationEntityList != null && !organizationEntityList.isEmpty() && !oldOrgs.isEmpty()) {
            for (OrganizationEntity newOrg : organizationEntityList) {
                String newOrgId = newOrg.getId();
                if (Constants.CLOUD_EYE_ORIGIN_ORG_ID.equals(newOrgId)) {
                    continue;
                }
                for (OrganizationEntity oldOrg : oldOrgs) {
                    if (newOrgId.equals(oldOrg.getId())) {
                        newOrg.setOrganizationDeviceStatusEntity(oldOrg.getOrganizationDeviceStatusEntity());
                        break;
                    }
                }
            }
        }

        mOrganizationHierarchyAdapter.setNewData(organizationEntityList);

        // There are three outcomes. An empty list needs no counts. A single-item list with the
        // extra row present holds only that row (the answer had no entries), so its status goes
        // straight to the listener. Otherwise the presenter counts devices for every listed row.
        if (organizationEntityList == null || organizationEntityList.isEmpty()) {
            // Do nothing.
        } else if (mOrganizationEntity != null && organizationEntityList.size() == 1) {
            if (mOrganizationHierarchy != null) {
                List<OrganizationDeviceStatusEntity> organizationDeviceStatusEntities = new ArrayList<>();
                organizationDeviceStatusEntities.add(mOrganizationEntity.getOrganizationDeviceStatusEntity());
                mOrganizationHierarchy.onCountOrganizationDeviceStatus(mOrganizationId, organizationDeviceStatusEntities);
            }
        } else {
            // The request carries only this organization's id; the rows to count are passed next
            // to it.
            OrganizationDeviceStatusRequest organizationDeviceStatusRequest = new OrganizationDeviceStatusRequest();
            organizationDeviceStatusRequest.setOrganizationId(mOrganizationId);
            mPresenter.countDeviceWithSubOrg(organizationEntityList, organizationDeviceStatusRequest);
        }
    }

    /**
     * No sub-organizations. Without an extra row, the list is hidden if it was empty, or else
     * load-more is marked finished. With an extra row, that row alone is shown and its status is
     * reported to the listener directly.
     */
    @Override
    public void onGetOrganizationStructureEmpty() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mOrganizationEntity == null) {
            if (mOrganizationHierarchyAdapter.getData().isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mOrganizationHierarchyAdapter.loadMoreEnd(false);
            }
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            List<OrganizationEntity> organizationEntities = new ArrayList<>();
            organizationEntities.add(mOrganizationEntity);
            mOrganizationHierarchyAdapter.setNewData(organizationEntities);
            if (mOrganizationHierarchy != null) {
                List<OrganizationDeviceStatusEntity> organizationDeviceStatusEntities = new ArrayList<>();
                organizationDeviceStatusEntities.add(mOrganizationEntity.getOrganizationDeviceStatusEntity());
                mOrganizationHierarchy.onCountOrganizationDeviceStatus(mOrganizationId, organizationDeviceStatusEntities);
            }
        }
    }

    /**
     * A list already on screen stays and a toast is shown; an empty list is hidden instead.
     */
    @Override
    public void onGetOrganizationStructureError(Throwable throwable) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mOrganizationHierarchyAdapter.getData().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mOrganizationHierarchyAdapter.loadMoreComplete();
            Toast.makeText(getActivity(), R.string.server_exception, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Answer to a row-click prefetch, tied to the click through mPrefetchOrganizationEntity. Any
     * sub-organization means the next level is another hierarchy fragment for the clicked
     * organization; an empty page goes to onPrefetchOrganizationStructureEmpty.
     */
    @Override
    public void onPrefetchOrganizationStructure(ListBaseEntity<OrganizationEntity> listBaseEntity) {
        mPrefetching = false;
        List<OrganizationEntity> organizationEntityList = listBaseEntity.getList();
        if (organizationEntityList == null || organizationEntityList.isEmpty()) {
            onPrefetchOrganizationStructureEmpty();
        } else {
            OrganizationHierarchyFragment organizationHierarchyFragment =
                    newInstance(mPrefetchOrganizationEntity.getId(), mPrefetchOrganizationEntity.getOrganizationName());
            if (mOrganizationHierarchy != null) {
                mOrganizationHierarchy.onPreGoToNextHierarchy(organizationHierarchyFragment, mPrefetchOrganizationEntity);
            }
        }
    }

    /**
     * The clicked organization has no sub-organizations, so it opens as a device list.
     */
    @Override
    public void onPrefetchOrganizationStructureEmpty() {
        mPrefetching = false;
        DeviceHierarchyFragment deviceHierarchyFragment = DeviceHierarchyFragment.newInstance(mPrefetchOrganizationEntity.getId());
        if (mOrganizationHierarchy != null) {
            mOrganizationHierarchy.onPreGoToNextHierarchy(deviceHierarchyFragment, mPrefetchOrganizationEntity);
        }
    }

    /**
     * Only re-enables clicks; the click that started the prefetch leads nowhere.
     */
    @Override
    public void onPrefetchOrganizationStructureError(Throwable throwable) {
        mPrefetching = false;
    }

    @Override
    public void onGetCountDeviceError(Throwable throwable) {
    }

    /**
     * Rows are redrawn only when some status came back. Before the list goes to the listener, the
     * extra row's status is inserted at index 0 so the totals include this organization's own
     * devices; the list passed in is modified in place.
     */
    @Override
    public void onGetCountDevice(List<OrganizationDeviceStatusEntity> statusEntities) {
        if (!statusEntities.isEmpty()) {
            mOrganizationHierarchyAdapter.notifyDataSetChanged();
        }

        if (mOrganizationHierarchy != null) {
            if (mOrganizationEntity != null) {
                statusEntities.add(0, mOrganizationEntity.getOrganizationDeviceStatusEntity());
            }
            mOrganizationHierarchy.onCountOrganizationDeviceStatus(mOrganizationId, statusEntities);
        }
    }

    /**
     * Starts the refresh chain with a device query for this organization at offset 0 and limit 1;
     * the chain continues in onQueryDeviceListWithoutSubOrg.
     */
    @Override
    public void onRefresh() {
        CameraListRequest cameraListRequest = new CameraListRequest();
        cameraListRequest.offset = 0;
        cameraListRequest.limit = 1;
        mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, cameraListRequest);
    }
}
