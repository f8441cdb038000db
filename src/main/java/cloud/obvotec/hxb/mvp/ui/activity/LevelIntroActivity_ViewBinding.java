/*
 * Binds LevelIntroActivity's annotated view fields to views looked up in a source view, which
 * defaults to the window's decor view. Clicks on the two back views and the retry view are routed
 * to the activity's onClick. Each required lookup fails if its id is missing from the source or
 * the view has the wrong type. The three clicked views are kept so that unbind can detach their
 * listeners, and unbind also nulls the activity's bound fields.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.ObservableScrollView;

public class LevelIntroActivity_ViewBinding implements Unbinder {
  private LevelIntroActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131296522;

  private View view2131296491;

  private View view2131296823;

  public LevelIntroActivity_ViewBinding(LevelIntroActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LevelIntroActivity_ViewBinding(final LevelIntroActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view2131296522 = view;
    // The debouncing listener filters out rapid repeat clicks. All three clicks go to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadPbar = Utils.findRequiredViewAsType(source, R.id.load_pbar, "field 'mLoadPbar'", ProgressBar.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.float_head_left_iv, "field 'mFloatHeadLeftIv' and method 'onClick'");
    target.mFloatHeadLeftIv = Utils.castView(view, R.id.float_head_left_iv, "field 'mFloatHeadLeftIv'", TextView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFloatHeaderRl = Utils.findRequiredViewAsType(source, R.id.float_header_rl, "field 'mFloatHeaderRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.retry_network_tv, "field 'mRetryNetworkTv' and method 'onClick'");
    target.mRetryNetworkTv = Utils.castView(view, R.id.retry_network_tv, "field 'mRetryNetworkTv'", TextView.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    // Looked up without a type cast, since the field is declared as a plain View.
    target.mStatusBarHolder = Utils.findRequiredView(source, R.id.status_bar_holder, "field 'mStatusBarHolder'");
  }

  @Override
  public void unbind() {
    LevelIntroActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mLoadPbar = null;
    target.mRoot = null;
    target.mScrollview = null;
    target.mFloatHeadLeftIv = null;
    target.mFloatHeaderRl = null;
    target.mRetryNetworkTv = null;
    target.mEmptyLayout = null;
    target.mStatusBarHolder = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
  }
}
