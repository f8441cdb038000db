/*
 * Connects ReportEditActivity's view fields to the views with matching ids under a root view.
 * Clicks on head_left_iv, head_right_tv and location_area are all routed to the activity's one
 * onClick. Every lookup is required and throws if the id is missing or the view has the wrong
 * type. unbind undoes the binding once: it clears each field and detaches the three click
 * listeners.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

/**
 * Keeps the activity and the three clickable views so unbind can release them later.
 */
public class ReportEditActivity_ViewBinding implements Unbinder {
  private ReportEditActivity target;

  private View headLeftIvView;

  private View headRightTvView;

  private View locationAreaView;

  @UiThread
  public ReportEditActivity_ViewBinding(ReportEditActivity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEditActivity_ViewBinding(final ReportEditActivity target, View source) {
    this.target = target;

    View view;
    // The uncast view is kept in headLeftIvView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    headLeftIvView = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a
    // double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // mHeadRightIv is bound without a click listener. In the title bar only head_right_tv receives
    // clicks.
    target.mHeadRightIv = Utils.findRequiredViewAsType(source, R.id.head_right_iv, "field 'mHeadRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_right_tv, "field 'mHeadRightTv' and method 'onClick'");
    target.mHeadRightTv = Utils.castView(view, R.id.head_right_tv, "field 'mHeadRightTv'", TextView.class);
    headRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReportDescEt = Utils.findRequiredViewAsType(source, R.id.report_desc_et, "field 'mReportDescEt'", EditText.class);
    // The field mSelectLV is bound to the view with id upload_images_rw. The quoted name only
    // shows up in the error text.
    target.mSelectLV = Utils.findRequiredViewAsType(source, R.id.upload_images_rw, "field 'mSelectLV'", RecyclerView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    target.mLocationAddrTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'mLocationAddrTv'", TextView.class);
    target.mLocationIconIv = Utils.findRequiredViewAsType(source, R.id.location_icon_iv, "field 'mLocationIconIv'", ImageView.class);
    // location_area is bound both as a LinearLayout field and as a click source, so it goes
    // through the separate find-then-cast steps.
    view = Utils.findRequiredView(source, R.id.location_area, "field 'mLocationArea' and method 'onClick'");
    target.mLocationArea = Utils.castView(view, R.id.location_area, "field 'mLocationArea'", LinearLayout.class);
    locationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportEditActivity target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten view fields so the activity no longer holds its views.
    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mHeadRightIv = null;
    target.mHeadRightTv = null;
    target.mReportDescEt = null;
    target.mSelectLV = null;
    target.mLoadingProgress = null;
    target.mLocationAddrTv = null;
    target.mLocationIconIv = null;
    target.mLocationArea = null;

    // Click listeners are removed from the stored views, so a late click cannot reach the released
    // activity.
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
    headRightTvView.setOnClickListener(null);
    headRightTvView = null;
    locationAreaView.setOnClickListener(null);
    locationAreaView = null;
  }
}
