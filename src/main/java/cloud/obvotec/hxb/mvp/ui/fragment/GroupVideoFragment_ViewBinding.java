/*
 * Binds the refresh layout and list fields by id and sends clicks on the map button to the
 * fragment's OnClick. unbind clears both fields and removes the click listener.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class GroupVideoFragment_ViewBinding implements Unbinder {
  private GroupVideoFragment target;

  private View ibMapLocationView;

  public GroupVideoFragment_ViewBinding(final GroupVideoFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_map_location, "method 'OnClick'");
    ibMapLocationView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open the map twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // The button view is kept only so its listener can be removed here, which releases the
    // listener's reference to the fragment.
    ibMapLocationView.setOnClickListener(null);
    ibMapLocationView = null;
  }
}
