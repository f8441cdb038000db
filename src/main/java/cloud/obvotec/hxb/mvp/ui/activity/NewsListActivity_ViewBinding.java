/*
 * Finds the activity's views inside a root view, stores them in its fields and routes clicks on
 * the head-left view to the activity's onClick. unbind clears every field and that click listener,
 * and may be called only once per binding.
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

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View headLeftIvView;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws; the description text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    headLeftIvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTipCaseTv = Utils.findRequiredViewAsType(source, R.id.tip_case_tv, "field 'mTipCaseTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mTipCaseTv = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRoot = null;

    // Removing the listener stops the view from holding a reference to the activity after the
    // fields are cleared.
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
  }
}
