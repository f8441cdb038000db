/*
 * Binds the views of an AllCommentActivity, found under a root view, into the activity's fields,
 * and routes clicks on two of them to its onClick method. The constructor looks up each view by
 * id, failing if any is missing or of the wrong type. The two clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. Unbind nulls every field it
 * set and must run at most once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  private View view2131296618;

  private View view2131296771;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view2131296618 = view;
    // The debouncing listener ignores further clicks that arrive too soon after one it has
    // handled, then passes the clicked view to onClick, which can tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mHeadRightIv = Utils.findRequiredViewAsType(source, R.id.head_right_iv, "field 'mHeadRightIv'", ImageView.class);
    target.mHeadRightTv = Utils.findRequiredViewAsType(source, R.id.head_right_tv, "field 'mHeadRightTv'", TextView.class);
    target.mTitleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'mTitleBarRl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipNoCommentTv = Utils.findRequiredViewAsType(source, R.id.tip_no_comment_tv, "field 'mTipNoCommentTv'", TextView.class);
    target.mCommentLl = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'mCommentLl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_et, "field 'mCommentEt' and method 'onClick'");
    // castView throws unless the view with this id is a LinearLayout.
    target.mCommentEt = Utils.castView(view, R.id.comment_et, "field 'mCommentEt'", LinearLayout.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mCommentSrfl = Utils.findRequiredViewAsType(source, R.id.comment_srfl, "field 'mCommentSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllCommentActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mHeadRightIv = null;
    target.mHeadRightTv = null;
    target.mTitleBarRl = null;
    target.mRecyclerView = null;
    target.mTipNoCommentTv = null;
    target.mCommentLl = null;
    target.mCommentEt = null;
    target.mRootLl = null;
    target.mCommentSrfl = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
  }
}
