/*
 * Shows video device groups in a pull-to-refresh list along with their device counts. A refresh
 * runs once after setup and again on each swipe, and asks the presenter for all videos. The
 * success callback fills the list and reports the summed total and online counts to an optional
 * listener; both callbacks stop the spinner. The presenter separately supplies a group list
 * through getGroupList, which the map button needs before it can open the map with the group ids.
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
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerGroupVideoComponent;
import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoNewEntity;
import cloud.obvotec.hxb.mvp.presenter.GroupVideoPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.GroupDevicesListActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.GroupVideoAdaper;
import cloud.obvotec.hxb.mvp.ui.widget.LinearItemDecoration;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GroupVideoFragment extends BaseFragment<GroupVideoPresenter> implements GroupVideoContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private GroupVideoAdaper mAdapter;

    private List<GroupEntity> mGroupList;
    /**
     * Set through setListener and may stay null, in which case counts are not reported.
     */
    private GroupVideoContract.OnVideoGroupCount mOnVideoGroupCount;

    public static GroupVideoFragment newInstance() {
        return new GroupVideoFragment();
    }

    /**
     * Counts reach the listener only from success callbacks that arrive after this is set.
     */
    public void setListener(GroupVideoContract.OnVideoGroupCount onVideoGroupCount) {
        mOnVideoGroupCount = onVideoGroupCount;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGroupVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //步骤1，设置刷新样式
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        //步骤2，设置刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false));
        LinearItemDecoration decoration = new LinearItemDecoration(requireContext(), RecyclerView.VERTICAL, 0, 8, 8);
        mRecyclerView.addItemDecoration(decoration);
        // The adapter is created here rather than injected, so it exists only from initData on.
        mAdapter = new GroupVideoAdaper();
        mRecyclerView.setAdapter(mAdapter);

        // Posting queues the first refresh on the view's message queue, so it runs after initData
        // has finished setting up the list.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked group's entity is passed whole under the "item" key to the device list
            // screen.
            GroupVideoNewEntity item = mAdapter.getItem(position);
            Intent intent = new Intent(getContext(), GroupDevicesListActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);

        });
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
    public void getVideosByIdsSuccess(List<GroupVideoNewEntity> groupVideoNewEntities) {
        mSwipeRefreshLayout.setRefreshing(false);
        // For a null or empty list the listener is not called and keeps the last counts it got,
        // but the adapter still receives the list. For example, groups with 5 total/3 online and 2
        // total/1 online report 7 and 4.
        if (groupVideoNewEntities != null && !groupVideoNewEntities.isEmpty()) {
            int countNum = 0;
            int onLineNum = 0;
            for (GroupVideoNewEntity entity :
                    groupVideoNewEntities) {
                countNum += entity.getTotalCount();
                onLineNum += entity.getOnLineCount();
            }
            if (mOnVideoGroupCount != null) {
                mOnVideoGroupCount.getVideosState(countNum, onLineNum);
            }
        }
        mAdapter.setNewData(groupVideoNewEntities);
    }

    @Override
    public void getVideoByIdsFail() {
        // Only stops the spinner; the list keeps its previous rows.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getGroupList(List<GroupEntity> groupEntityList) {
        // Stored for the map button. Until it arrives, or if it is empty, a map click does
        // nothing.
        mGroupList = groupEntityList;
    }

    @Override
    public void onRefresh() {
        // Set here as well as by the swipe so the spinner also shows for the first, posted
        // refresh; either callback turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getAllVideos();
    }

    @OnClick(R.id.ib_map_location)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ib_map_location:
                if (mGroupList != null && !mGroupList.isEmpty()) {
                    Intent intent = new Intent(getContext(), DeviceMapActivity.class);
                    ArrayList<String> id = new ArrayList<>();
                    for (GroupEntity entity :
                            mGroupList) {
                        // Each group's id is sent as a string in the "ids" list.
                        id.add(String.valueOf(entity.id));
                    }
                    intent.putStringArrayListExtra("ids", id);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading(String title) {

    }

}
