/*
 * Binds DailySignActivity to its layout: the constructor fills four view fields by id and sends
 * taps on the retry and back views to onViewClick, which tells them apart by view id. unbind
 * clears the fields, removes both listeners and may be called only once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class DailySignActivity_ViewBinding implements Unbinder {
  private DailySignActivity target;

  private View retryNetworkTvView;
  private View headLeftIvView;

  @UiThread
  public DailySignActivity_ViewBinding(DailySignActivity target) {
    // Searches the whole window from the decor view, so the content view must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, with the quoted
    // field name in the message.
    target.mLoadPbar = Utils.findRequiredViewAsType(source, R.id.load_pbar, "field 'mLoadPbar'", ProgressBar.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.sign_root, "field 'mRoot'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The retry and back views only receive listeners and fill no activity field. The binding
    // keeps them so unbind can detach those listeners.
    view = Utils.findRequiredView(source, R.id.retry_network_tv, "method 'onViewClick'");
    retryNetworkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onViewClick'");
    headLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySignActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadPbar = null;
    target.mRoot = null;
    target.mEmptyLayout = null;
    target.mTitleTv = null;

    retryNetworkTvView.setOnClickListener(null);
    retryNetworkTvView = null;
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
  }
}
