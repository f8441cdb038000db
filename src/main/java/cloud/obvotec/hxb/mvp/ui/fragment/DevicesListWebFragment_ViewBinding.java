/*
 * Connects DevicesListWebFragment's list and swipe-layout fields to views found by ID in an
 * inflated layout, and clears them on unbind. Both IDs are required, so a layout lacking either
 * view, or holding one of another type, fails in the constructor.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class DevicesListWebFragment_ViewBinding implements Unbinder {
  private DevicesListWebFragment target;

  @UiThread
  public DevicesListWebFragment_ViewBinding(DevicesListWebFragment target, View source) {
    this.target = target;

    target.mVideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recycler, "field 'mVideoListRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListWebFragment target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoListRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
