/*
 * Binds VictoryShowActivity's header back view, title, recycler view and swipe-refresh layout by
 * id, and routes header-back clicks to onViewClicked. unbind nulls these fields and removes the
 * click listener.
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

public class VictoryShowActivity_ViewBinding implements Unbinder {
  private VictoryShowActivity target;

  private View headLeftView;

  public VictoryShowActivity_ViewBinding(VictoryShowActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VictoryShowActivity_ViewBinding(final VictoryShowActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws here if head_left_iv is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.victory_show_rycl, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.victory_swipe, "field 'mRefreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VictoryShowActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
  }
}
