/*
 * Hosts a device list screen. initData sets the title, hides the split line and the organization
 * scroller, and places a GroupVideoFragment into the container. The activity registers itself as
 * that fragment's listener, so the fragment can report device totals through getVideosState, which
 * writes them into two text views. The header back view simply finishes the activity. The
 * presenter is injected but not called anywhere in this file.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVideoGroupsComponent;
import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.contract.VideoGroupsContract;
import cloud.obvotec.hxb.mvp.presenter.VideoGroupsPresenter;
import cloud.obvotec.hxb.mvp.ui.fragment.GroupVideoFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class VideoGroupsActivity extends BaseActivity<VideoGroupsPresenter> implements VideoGroupsContract.View, GroupVideoContract.OnVideoGroupCount {
    @BindView(R.id.head_left_iv)
    TextView mActionBarRoot;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_device_amount)
    TextView mDeviceAmountTv;
    @BindView(R.id.tv_online_device)
    TextView mOnlineDeviceTv;
    @BindView(R.id.split_vie)
    View mSplitView;
    @BindView(R.id.hsv_organization_structure)
    HorizontalScrollView mOrganizationStructureHsv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoGroupsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_groups;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.list_devices);
        mSplitView.setVisibility(View.GONE);
        mOrganizationStructureHsv.setVisibility(View.GONE);
        GroupVideoFragment fragment = GroupVideoFragment.newInstance();
        // The listener is set before the transaction, so the fragment already holds it when it is
        // attached.
        fragment.setListener(this);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that this transaction may be missing when the activity is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,fragment)
                .commitAllowingStateLoss();

    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {
        finish();
    }


    /**
     * head_left_iv is the only id bound to this handler, so every click here finishes the
     * activity.
     */
    @OnClick(R.id.head_left_iv)
    public void onViewClick(View view) {
        switch(view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void getVideosState(int deviceAmount, int onlineDevice) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id.
        mOnlineDeviceTv.setText(String.valueOf(onlineDevice));
        mDeviceAmountTv.setText(String.valueOf(deviceAmount));
    }

}
