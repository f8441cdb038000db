/*
 * Shows a pull-to-refresh vertical list of video devices that the injected presenter loads.
 * initData sets up the swipe layout, adapter and click listener, then posts the first onRefresh.
 * onRefresh turns the spinner on and asks the presenter for all videos. The presenter's success or
 * failure callbacks turn the spinner off, and success replaces the adapter's rows. A click on a
 * row first opens an identity dialog, and only that dialog's success callback goes on to
 * intentToActivity and closes it.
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
import cloud.obvotec.hxb.di.component.DaggerDevicesListNormalComponent;
import cloud.obvotec.hxb.mvp.contract.DevicesListNormalContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.presenter.DevicesListNormalPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.VideoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class DevicesListNormalFragment extends BaseFragment<DevicesListNormalPresenter> implements DevicesListNormalContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.video_list_recycler)
    RecyclerView mVideoListRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private VideoAdapter mVideoAdapter;
    /**
     * Created once in initData and reused for every click. Each click replaces its listener, so
     * the success callback acts on the row clicked last.
     */
    private IndentifyFragmentDialog dialog;

    public static DevicesListNormalFragment newInstance() {
        return new DevicesListNormalFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this fragment as view. inject sets
        // mPresenter, which onRefresh calls, so this has to run before any refresh.
        DaggerDevicesListNormalComponent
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
        dialog = new IndentifyFragmentDialog();
        mVideoAdapter = new VideoAdapter(getContext());
        mVideoListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mVideoListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mVideoListRecyclerView.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DevicesListNormalFragment.this.showIndentifyDialog(adapter, view, position);
            }
        });

        // Posting puts the first load on a later turn of the main thread's queue, after initData
        // and the list setup have returned, instead of running it inline.
        mVideoListRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    private void showIndentifyDialog(BaseQuickAdapter adapter, View view, int position) {
        // The listener is set again before every show so the callback captures this click's
        // adapter, view and position.
        dialog.setOnIndentifyListener(new IndentifyFragmentDialog.OnIndentifyListener() {
            @Override
            public void indentifySuccess() {
                intentToActivity(adapter, view, position);
                dialog.dismiss();
            }
        });
        // The child fragment manager makes the dialog belong to this fragment; it is added under
        // the tag "indentify".
        dialog.show(getChildFragmentManager(), "indentify");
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
        // Throws a NullPointerException on a null message before it reaches the snackbar helper.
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
    public void getGroupIdSuccess(List<GroupEntity> data) {

    }

    @Override
    public void onRefresh() {
        // The spinner is switched on here, not only by the swipe gesture, so the first posted load
        // also shows it. Every result callback below turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getAllVideos();
    }

    @Override
    public void getGroupIdFail() {
        // Only stops the spinner; rows already shown stay in place.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getVideosByIdsSuccess(List<DeviceInfoVoListBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the whole list rather than appending, since each refresh fetches all
        // videos in one call.
        mVideoAdapter.setNewData(list);
    }

    @Override
    public void getVideoByIdsFail() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
