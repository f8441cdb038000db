/*
 * Binds ClueDetailActivity's view fields to views found under a root view, routes clicks on two of
 * them to the activity's onClick, and undoes all of this in unbind. Each lookup goes through
 * butterknife's Utils, which throws when an id is absent or the view is not of the stated class.
 * Binding therefore fails at once rather than leaving a null field. The two clickable views are
 * kept in fields so that unbind can detach their listeners. unbind may run only once per binding.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.youth.banner.Banner;

public class ClueDetailActivity_ViewBinding implements Unbinder {
  private ClueDetailActivity target;

  private View view7f09010a;

  private View view7f09008a;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity window.
   * The content view must already be set, or the first required lookup throws.
   */
  public ClueDetailActivity_ViewBinding(ClueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClueDetailActivity_ViewBinding(final ClueDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mRootLl'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.clue_banner, "field 'banner'", Banner.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.clue_content_tv, "field 'mContentTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.clue_address_tv, "field 'mAddressTv'", TextView.class);
    target.mClueTimeTv = Utils.findRequiredViewAsType(source, R.id.clue_time_tv, "field 'mClueTimeTv'", TextView.class);
    // The view is looked up untyped first and cast afterwards, because the same object needs both
    // a typed field and a click listener. The quoted text only labels the error message.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view7f09010a = view;
    // The debouncing listener drops a click that comes in while an earlier one is still being
    // handled, then forwards the rest. Both clickable views call the same onClick, so the activity
    // has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTalkLl = Utils.findRequiredViewAsType(source, R.id.talk_ll, "field 'mTalkLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_et, "field 'mCommentLl' and method 'onClick'");
    target.mCommentLl = Utils.castView(view, R.id.comment_et, "field 'mCommentLl'", LinearLayout.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mClueDetailSrfl = Utils.findRequiredViewAsType(source, R.id.clue_detail_srfl, "field 'mClueDetailSrfl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClueDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that a later call sees the binding as released even
    // though the local copy is still used below.
    this.target = null;

    target.mRootLl = null;
    target.mScrollView = null;
    target.banner = null;
    target.mContentTv = null;
    target.mAddressTv = null;
    target.mClueTimeTv = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mTalkLl = null;
    target.mCommentLl = null;
    target.mClueDetailSrfl = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity, so the
    // views no longer keep it reachable after unbinding.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
