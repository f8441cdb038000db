/*
 * Shows the devices of one group in a list with pull-to-refresh. initData reads the group passed
 * under "item" in the launching intent, puts its id in mIds and sets the title. It then wires the
 * adapter and starts the first refresh. Each refresh asks the presenter for devices by those ids.
 * The presenter answers through getVideosByIdsSuccess or getVideoByIdsFail, and both stop the
 * spinner. Tapping a row first shows an identification dialog and calls intentToActivity only
 * after that dialog reports success.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerGroupDevicesListComponent;
import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoNewEntity;
import cloud.obvotec.hxb.mvp.presenter.GroupDevicesListPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.VideoAdapter;
import cloud.obvotec.hxb.mvp.ui.fragment.IndentifyFragmentDialog;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 设备列表<br>
 */
public class GroupDevicesListActivity extends BaseActivity<GroupDevicesListPresenter> implements GroupDevicesListContract.View,SwipeRefreshLayout.OnRefreshListener {
    /**
     * These three fields are filled by GroupDevicesListActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    //每个分组对应的视角列表
    private VideoAdapter mVideoAdapter;
    /**
     * Stays null when the intent has no "item". mIds then stays empty, and every refresh sends an
     * empty id list.
     */
    private GroupVideoNewEntity groupItem;
    /**
     * One dialog instance serves every row tap. Each tap replaces its success listener.
     */
    private IndentifyFragmentDialog dialog;
    //ids
    private ArrayList<String> mIds = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component, with this activity as the view, and
     * injects this activity, which is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupDevicesListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_devices_list; //设置 View 为一个 Layout
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //根对象
        groupItem = (GroupVideoNewEntity) getIntent().getSerializableExtra("item");
        if(groupItem != null) {
            mIds.add(groupItem.getGroupId());
            mTitleTv.setText(groupItem.getName());
        }
        dialog = new IndentifyFragmentDialog();
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mVideoAdapter = new VideoAdapter(this);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        //设置adapter
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mVideoAdapter);
        // Posting runs the first load on a later pass of the main thread's queue, after initData
        // has returned, rather than inline.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is set again on every tap so the success callback uses this tap's
                // adapter, view and position. The dialog is dismissed only after intentToActivity
                // returns.
                dialog.setOnIndentifyListener(new IndentifyFragmentDialog.OnIndentifyListener() {
                    @Override
                    public void indentifySuccess() {
                        intentToActivity(adapter, view, position);
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "indentify");
            }
        });
    }
    private void intentToActivity(BaseQuickAdapter adapter, View view, int position) {
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void hideLoading() {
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
    public void getVideosByIdsSuccess(List<DeviceInfoVoListBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the whole list with the result rather than appending to it.
        mVideoAdapter.setNewData(list);
    }

    @Override
    public void getVideoByIdsFail() {
        // On failure the previously shown devices stay in the list. Only the spinner stops and a
        // short toast appears.
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("获取设备失败");
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on explicitly because onRefresh is also called from code for the first
        // load, not only by a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getVideosByIds(mIds);
    }

    /**
     * Only the back view is routed here. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.head_left_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
        }
    }
}
