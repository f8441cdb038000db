/*
 * Finds the fragment's views in the inflated layout by id and assigns them to its fields, then
 * sends clicks on the search area and the task label to onViewClick. The two clickable views are
 * kept in fields so unbind can remove their listeners. Unbind clears every field and works once
 * only: a second call throws IllegalStateException.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class AlarmInfoFragment_ViewBinding implements Unbinder {
  private AlarmInfoFragment target;

  private View searchRlClickView;

  private View libTaskTvClickView;

  public AlarmInfoFragment_ViewBinding(final AlarmInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has the wrong type, and the
    // message names the quoted field.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'mSearchRl' and method 'onViewClick'");
    target.mSearchRl = Utils.castView(view, R.id.search_rl, "field 'mSearchRl'", RelativeLayout.class);
    searchRlClickView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lib_task_tv, "field 'mLibTaskTv' and method 'onViewClick'");
    target.mLibTaskTv = Utils.castView(view, R.id.lib_task_tv, "field 'mLibTaskTv'", TextView.class);
    libTaskTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail the check above.
    this.target = null;

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchEt = null;
    target.mSearchRl = null;
    target.mLibTaskTv = null;
    target.mArrowIv = null;

    // Removing the listeners means the views no longer hold the fragment through their click
    // handlers.
    searchRlClickView.setOnClickListener(null);
    searchRlClickView = null;
    libTaskTvClickView.setOnClickListener(null);
    libTaskTvClickView = null;
  }
}
