/*
 * Searches devices by keyword inside one organization and shows the matches in a paged list.
 * initData fills a shared CameraOrgRequest with fixed device types, the organization id and a page
 * size of 20, then sets up the adapter and load-more. Submitting a non-empty keyword from the
 * keyboard starts again from offset 0 through onRefresh, and scrolling to the end calls
 * onLoadMoreRequested with the current offset. Both send the same request through the presenter.
 * Its replies arrive in onQueryDeviceListWithoutSubOrg, which replaces or appends the data and
 * advances mOffset by the number of items received.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerSearchDeviceComponent;
import cloud.obvotec.hxb.di.module.SearchDeviceModule;
import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraOrgRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;
import cloud.obvotec.hxb.mvp.presenter.SearchDevicePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.DeviceHierarchyAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.KeyboardUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索设备列表
 */
public class SearchDeviceActivity extends BaseActivity<SearchDevicePresenter> implements SearchDeviceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from the SPUtils key "config_has_report_clue" when the instance is constructed; it
     * becomes the single organization id in the request and is also passed to the presenter on
     * each query.
     */
    String mOrganizationId = SPUtils.getInstance().getString("config_has_report_clue");
    private DeviceHierarchyAdapter mDeviceHierarchyAdapter;
    /**
     * Number of items already loaded and the offset for the next page; 0 means the next reply
     * replaces the list.
     */
    private int mOffset = 0;
    /**
     * One request object is reused for every query, so the keyword, offset and limit set earlier
     * carry over to later pages.
     */
    private CameraOrgRequest mCameraListRequest = new CameraOrgRequest();
    private LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchDeviceComponent
                .builder()
                .appComponent(appComponent)
                .searchDeviceModule(new SearchDeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCameraListRequest.deviceTypes = new String[]{
                "100604",
                "100602",
                "100603",
                "100607",
                "103501",
                "103502"
        };
        mCameraListRequest.includeSubOrganizations = true;
        List<String> list = new ArrayList<>();
        list.add(mOrganizationId);
        mCameraListRequest.orgIds = list;
        mLoadingDialog = new LoadingDialog(this);
        mDeviceHierarchyAdapter = new DeviceHierarchyAdapter(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDeviceHierarchyAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setAdapter(mDeviceHierarchyAdapter);
        // Load-more is wired before any data arrives, so onLoadMoreRequested can run on an empty
        // list; in that case it resets the offset to 0.
        mDeviceHierarchyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mCameraListRequest.limit = 20;
        mSearchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(mSearchEt);
            }
        }, 150);
        mDeviceHierarchyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceListEntity item = mDeviceHierarchyAdapter.getItem(position);
            if (item!=null){
                "0".equals(item.getId());
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only on the keyboard's search action with non-empty text; an empty
                // field leaves the current results as they are. Returning false lets the editor
                // also run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mSearchEt.getText().toString())) {
                    mCameraListRequest.keywords = mSearchEt.getText().toString();
                    KeyboardUtils.hideSoftInput(SearchDeviceActivity.this, mSearchEt);
                    onRefresh();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.cancel_tv)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
        }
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
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_device;
    }

    public void onRefresh() {
        // Resetting the offset makes the reply replace the list instead of being appended to it.
        mOffset = 0;
        mCameraListRequest.offset = mOffset;
        mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, mCameraListRequest);
    }

    @Override
    public void onLoadMoreRequested() {
        // With no data loaded yet, the query starts from 0 so that the reply is treated as the
        // first page.
        if (mDeviceHierarchyAdapter.getData().isEmpty()) {
            mOffset = 0;
        }
        mCameraListRequest.offset = mOffset;
        mPresenter.queryDeviceListWithoutSubOrg(mOrganizationId, mCameraListRequest);
    }

    @Override
    public void onQueryDeviceListWithoutSubOrg(List<DeviceListEntity> deviceListBean) {
        if (deviceListBean != null) {
            // Page size in use, 20 as set in initData.
            int defaultSize = mCameraListRequest.limit;
            int responseSize = deviceListBean.size();
            // Example: a first reply of 20 sets mOffset to 20 and replaces the list; a following
            // reply of 7 raises it to 27, is appended, and ends paging because 7 is less than 20.
            if (mOffset == 0) {
                mOffset = mOffset + deviceListBean.size();
                mDeviceHierarchyAdapter.setNewData(deviceListBean);
            } else {
                mOffset = mOffset + deviceListBean.size();
                mDeviceHierarchyAdapter.addData(deviceListBean);
            }
            // A short page marks the end. A full page keeps load-more on, so a result that ends
            // exactly on a multiple of 20 needs one more, empty reply before paging stops.
            if (responseSize < defaultSize) {
                mDeviceHierarchyAdapter.loadMoreEnd(false);
            } else {
                mDeviceHierarchyAdapter.loadMoreComplete();
            }
        } else {
            // A null reply clears the list only on the first page. On later pages the list stays as
            // it was and paging ends, as a null reply means there are no more devices.
            if (mOffset == 0) {
                mDeviceHierarchyAdapter.setNewData(null);
            } else {
                mDeviceHierarchyAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onQueryDeviceListWithoutSubOrgFail() {
        // On failure the load-more spinner stops without ending paging and mOffset is unchanged,
        // so the next load-more asks for the same page again.
        mDeviceHierarchyAdapter.loadMoreComplete();
        Toast.makeText(this, R.string.server_exception, Toast.LENGTH_SHORT).show();
    }
}
