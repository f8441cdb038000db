/*
 * Shows online and total device counts for the non-organization user source. It reuses the
 * organization layout but hides the structure scroller, map button and divider, then places a
 * GroupVideoFragment in R.id.container. That child gets this fragment as its count listener, and
 * getVideosState writes the numbers it reports into the two count texts. Dagger injects the
 * presenter in setupFragmentComponent.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVideoGroupNewComponent;
import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.contract.VideoGroupNewContract;
import cloud.obvotec.hxb.mvp.presenter.VideoGroupNewPresenter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public  class VideoGroupNewFragment extends BaseFragment<VideoGroupNewPresenter> implements
    VideoGroupNewContract.View, GroupVideoContract.OnVideoGroupCount{
  @BindView(R.id.hsv_organization_structure)
  HorizontalScrollView mOrganizationStructureHsv;
  @BindView(R.id.ib_map_location)
  ImageButton mIbMpIb;
  @BindView(R.id.tv_online_device)
  TextView mOnlineDeviceTv;
  @BindView(R.id.split_vie)
  View splitView;
  @BindView(R.id.tv_device_amount)
  TextView mDeviceAmountTv;

  public static VideoGroupNewFragment newInstance() {
    return new VideoGroupNewFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerVideoGroupNewComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // This layout is shared with the organization view; initData hides the parts this fragment
    // does not use.
    return inflater.inflate(R.layout.fragment_organization_new, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mOrganizationStructureHsv.setVisibility(View.GONE);
    mIbMpIb.setVisibility(View.GONE);
    splitView.setVisibility(View.GONE);
    // A new child is built on every initData call, and replace removes any child already in
    // container.
    GroupVideoFragment fragment = GroupVideoFragment.newInstance();
    // The listener is set before the commit, so the child already has it when it is attached.
    fragment.setListener(this);
    getChildFragmentManager().beginTransaction().
        replace(R.id.container, fragment).commitAllowingStateLoss();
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
  public void setData(@Nullable Object data) {

  }


  @Override
  public void getVideosState(int total, int onlineCount) {
    // Both counts are shown as plain numbers. Example: total 12 with 5 online sets the online text
    // to "5" and the amount text to "12".
    mOnlineDeviceTv.setText(String.valueOf(onlineCount));
    mDeviceAmountTv.setText(String.valueOf(total));
  }
}
