/*
 * Binds the swipe layout, list and title of GroupDevicesListActivity into its fields and routes
 * clicks on the back view to onViewClick. The clicked view is kept so unbind can remove its
 * listener. unbind also sets the three fields to null and throws if it is called a second time.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class GroupDevicesListActivity_ViewBinding implements Unbinder {
  private GroupDevicesListActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View view7f09010a;

  public GroupDevicesListActivity_ViewBinding(GroupDevicesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDevicesListActivity_ViewBinding(final GroupDevicesListActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Looked up as a plain View because only its click is needed. No field on the activity
    // receives it.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onViewClick'");
    view7f09010a = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick repeated taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDevicesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.mTitleTv = null;

    // Removing the listener releases the anonymous listener's reference to the activity held by
    // the view.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
