/*
 * The constructor looks up the two count texts, the structure scroller, the map button and the
 * divider in source and stores them in VideoGroupNewFragment's fields; no click handlers are set.
 * unbind sets all five fields back to null.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class VideoGroupNewFragment_ViewBinding implements Unbinder {
  private VideoGroupNewFragment target;

  @UiThread
  public VideoGroupNewFragment_ViewBinding(VideoGroupNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is not in source, so the inflated layout must contain all five
    // views.
    target.mOnlineDeviceTv = Utils.findRequiredViewAsType(source, R.id.tv_online_device, "field 'mOnlineDeviceTv'", TextView.class);
    target.mDeviceAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_device_amount, "field 'mDeviceAmountTv'", TextView.class);
    target.mOrganizationStructureHsv = Utils.findRequiredViewAsType(source, R.id.hsv_organization_structure, "field 'mOrganizationStructureHsv'", HorizontalScrollView.class);
    target.mIbMpIb = Utils.findRequiredViewAsType(source, R.id.ib_map_location, "field 'mIbMpIb'", ImageButton.class);
    target.splitView = Utils.findRequiredView(source, R.id.split_vie, "field 'splitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGroupNewFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnlineDeviceTv = null;
    target.mDeviceAmountTv = null;
    target.mOrganizationStructureHsv = null;
    target.mIbMpIb = null;
    target.splitView = null;
  }
}
