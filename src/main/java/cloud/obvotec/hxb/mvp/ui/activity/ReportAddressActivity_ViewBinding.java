/*
 * Connects ReportAddressActivity's view fields to the views with matching ids under a root view.
 * Clicks on center_btn, head_left_iv and head_right_tv are routed to the activity's single
 * onClick, which switches on the view id. The constructor must run after the layout is set, and
 * unbind reverses everything once, clearing the fields and detaching the three click listeners.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

import com.amap.api.maps.MapView;

/**
 * Keeps the activity and the three clickable views so unbind can reach them after binding.
 */
public class ReportAddressActivity_ViewBinding implements Unbinder {
  private ReportAddressActivity target;

  private View centerBtnView;

  private View headLeftIvView;

  private View headRightTvView;

  @UiThread
  public ReportAddressActivity_ViewBinding(ReportAddressActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAddressActivity_ViewBinding(final ReportAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.clue_address_tv, "field 'mAddressTV'", TextView.class);
    // The raw view is looked up and cast in separate steps because the uncast view is also kept in
    // centerBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.center_btn, "field 'mCenterBtn' and method 'onClick'");
    target.mCenterBtn = Utils.castView(view, R.id.center_btn, "field 'mCenterBtn'", RelativeLayout.class);
    centerBtnView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, which keeps a double tap
    // from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    headLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_tv, "field 'mHeadRightTv' and method 'onClick'");
    target.mHeadRightTv = Utils.castView(view, R.id.head_right_tv, "field 'mHeadRightTv'", TextView.class);
    headRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCenterMarkerIv = Utils.findRequiredViewAsType(source, R.id.center_marker_iv, "field 'mCenterMarkerIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAddressActivity target = this.target;
    // A second unbind call fails instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mAddressTV = null;
    target.mCenterBtn = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mHeadRightTv = null;
    target.mCenterMarkerIv = null;

    // Listeners are detached from the stored views so they stop calling onClick on the released
    // activity.
    centerBtnView.setOnClickListener(null);
    centerBtnView = null;
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
    headRightTvView.setOnClickListener(null);
    headRightTvView = null;
  }
}
