/*
 * Binds the activity's view fields to views found by id and wires the back button to
 * onViewClicked; unbind later clears those fields and the listener. Binding must come after the
 * content view is set, because every lookup here requires its view to exist.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View headLeftIvView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    // Kept so unbind can detach the click listener.
    headLeftIvView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onViewClicked
    // and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recyler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.msg_swrefresh_ll, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mTipClueTv = Utils.findRequiredViewAsType(source, R.id.tip_clue_tv, "field 'mTipClueTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A cleared target marks bindings as released, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mTipClueTv = null;
    target.mEmptyLayout = null;

    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
  }
}
