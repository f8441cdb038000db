/*
 * Connects DevicesListNormalFragment's list and swipe-layout fields to views in an inflated
 * layout, and clears them again. The constructor looks both views up by ID inside source and fails
 * if either is absent or of another type. unbind drops the fragment reference and nulls both
 * fields, and it may run only once.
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

public class DevicesListNormalFragment_ViewBinding implements Unbinder {
  private DevicesListNormalFragment target;

  @UiThread
  public DevicesListNormalFragment_ViewBinding(DevicesListNormalFragment target, View source) {
    this.target = target;

    target.mVideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recycler, "field 'mVideoListRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListNormalFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoListRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
