/*
 * Connects the fragment's annotated fields and click handlers to views in an inflated layout. The
 * constructor looks up each view by id in source, casts it to the field's type and assigns it; a
 * missing view or a wrong type throws at once. Five clickable views get debounced listeners that
 * call signIn or onViewClick, and each of these views is also kept in a field so unbind can detach
 * its listener. unbind nulls every view field on the fragment and may run only once.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class VideoChildFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VideoChildFragment target;

  /**
   * The sign_tv view, kept only so unbind can remove its click listener. The four fields below do
   * the same for pack_up_tv, expand_iv, other_view and map_ib.
   */
  private View view7f090289;

  private View view7f0901e4;

  private View view7f0900d2;

  private View view7f0901e2;

  private View view7f090194;

  public VideoChildFragment_ViewBinding(final VideoChildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'mSignTv' and method 'signIn'");
    target.mSignTv = Utils.castView(view, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    view7f090289 = view;
    // Debouncing drops a rapid repeat click, adding to the fragment's own guard against duplicate
    // sign requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    target.mSignDisplayIv = Utils.findRequiredViewAsType(source, R.id.sign_display_iv, "field 'mSignDisplayIv'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mVideoListRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_list_recycler, "field 'mVideoListRecyclerView'", RecyclerView.class);
    target.mGroupIdsRecycler = Utils.findRequiredViewAsType(source, R.id.group_id_recycler, "field 'mGroupIdsRecycler'", RecyclerView.class);
    target.mExpandRecycler = Utils.findRequiredViewAsType(source, R.id.expand_recycler, "field 'mExpandRecycler'", RecyclerView.class);
    target.mExpandLl = Utils.findRequiredViewAsType(source, R.id.expand_ll, "field 'mExpandLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pack_up_tv, "field 'mPackUpTv' and method 'onViewClick'");
    target.mPackUpTv = Utils.castView(view, R.id.pack_up_tv, "field 'mPackUpTv'", TextView.class);
    view7f0901e4 = view;
    // Each of the four views routed to onViewClick passes itself, so the handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_iv, "field 'mExpandIv' and method 'onViewClick'");
    target.mExpandIv = Utils.castView(view, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_view, "field 'otherView' and method 'onViewClick'");
    // No cast is needed because the field is a plain View.
    target.otherView = view;
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.map_ib, "field 'mMpaIb' and method 'onViewClick'");
    target.mMpaIb = Utils.castView(view, R.id.map_ib, "field 'mMpaIb'", ImageButton.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'tipsText'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoChildFragment target = this.target;
    // A second call throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignTv = null;
    target.mSignDisplayIv = null;
    target.mToolbar = null;
    target.mVideoListRecyclerView = null;
    target.mGroupIdsRecycler = null;
    target.mExpandRecycler = null;
    target.mExpandLl = null;
    target.mPackUpTv = null;
    target.mExpandIv = null;
    target.otherView = null;
    target.mSwipeRefreshLayout = null;
    target.mMpaIb = null;
    target.tipsText = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose view fields are
    // now null.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
