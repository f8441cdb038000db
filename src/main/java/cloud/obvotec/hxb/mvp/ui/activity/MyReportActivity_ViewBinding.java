/*
 * Binds MyReportActivity's views from a view tree. The constructor looks up six required views by
 * id, stores each in an activity field and routes clicks on the back view to onViewClicked through
 * a debouncing listener. unbind undoes this once by nulling the fields and removing that listener.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class MyReportActivity_ViewBinding implements Unbinder {
  private MyReportActivity target;

  private View viewSource;

  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before binding, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view later.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.clue_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipClueTv = Utils.findRequiredViewAsType(source, R.id.tip_clue_tv, "field 'mTipClueTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    // Clearing target before anything else makes unbind single-use; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mTipClueTv = null;
    target.mEmptyLayout = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
