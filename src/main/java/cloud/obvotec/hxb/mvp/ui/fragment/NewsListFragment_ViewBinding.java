/*
 * Binds a NewsListFragment's layout. The constructor finds eight required views under source,
 * stores each one in a fragment field, and attaches debounced click listeners to two of them: the
 * sign text calls signIn and the toolbar calls doubleClickToRefreshNews. unbind clears those
 * fields and listeners once, and throws IllegalStateException if it is called again.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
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

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131231026;

  private View view2131230957;

  public NewsListFragment_ViewBinding(final NewsListFragment target, View source) {
    this.target = target;

    View view;
    // If sign_tv is missing under source, or is not a TextView, binding fails with
    // IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'mSignTv' and method 'signIn'");
    target.mSignTv = Utils.castView(view, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    view2131231026 = view;
    // The handler ignores the clicked View and calls signIn with no arguments. The debouncing base
    // class drops a repeat tap that arrives before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signIn();
      }
    });
    target.mSignDisplayIv = Utils.findRequiredViewAsType(source, R.id.sign_display_iv, "field 'mSignDisplayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'doubleClickToRefreshNews'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view2131230957 = view;
    // Toolbar clicks go straight to doubleClickToRefreshNews through the same debouncing listener
    // type used for the sign text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickToRefreshNews();
      }
    });
    // The remaining five views are display-only lookups with no listener, so no saved field is
    // kept for them.
    target.mTipCaseTv = Utils.findRequiredViewAsType(source, R.id.tip_case_tv, "field 'mTipCaseTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before cleanup, so a second unbind throws instead of clearing twice.
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignTv = null;
    target.mSignDisplayIv = null;
    target.mToolbar = null;
    target.mTipCaseTv = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.mRoot = null;

    // Detaching the listeners drops the views' hold on the fragment captured by the anonymous
    // handlers.
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
