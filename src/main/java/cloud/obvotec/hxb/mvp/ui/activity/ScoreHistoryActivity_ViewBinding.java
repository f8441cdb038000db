/*
 * Binds the list, swipe layout, empty layout and header views of ScoreHistoryActivity, and sends
 * header clicks to onViewClicked. The header view is kept in view7f09010a so that unbind can
 * remove its listener, while the other fields are only nulled. Binding needs the content view to
 * exist already, and unbind may run only once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ScoreHistoryActivity_ViewBinding implements Unbinder {
  private ScoreHistoryActivity target;

  private View view7f09010a;

  @UiThread
  public ScoreHistoryActivity_ViewBinding(ScoreHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreHistoryActivity_ViewBinding(final ScoreHistoryActivity target, View source) {
    this.target = target;

    target.mScoreRecycleview = Utils.findRequiredViewAsType(source, R.id.score_recycleview, "field 'mScoreRecycleview'", RecyclerView.class);
    target.mSwipeRfLayout = Utils.findRequiredViewAsType(source, R.id.swipe_rf_layout, "field 'mSwipeRfLayout'", SwipeRefreshLayout.class);
    target.mEmptyScoreLayout = Utils.findRequiredViewAsType(source, R.id.empty_score_layout, "field 'mEmptyScoreLayout'", LinearLayout.class);
    View view;
    // The header is first found as a plain View so that one reference both fills mHeadLeftIv and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view7f09010a = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHistoryActivity target = this.target;
    // A second unbind throws, and it does so before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreRecycleview = null;
    target.mSwipeRfLayout = null;
    target.mEmptyScoreLayout = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;

    // Removing the listener drops its reference to target, which the constructor captured as
    // final.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
