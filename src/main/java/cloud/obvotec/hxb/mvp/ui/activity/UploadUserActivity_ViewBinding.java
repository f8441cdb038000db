/*
 * Connects UploadUserActivity's view fields to views found by id in a source view, and routes
 * clicks on the retry button and the header back view to onViewClick. The constructor does all
 * lookups at once. unbind undoes them, nulling the fields and removing both click listeners so the
 * views no longer point back at the activity.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class UploadUserActivity_ViewBinding implements Unbinder {
  private UploadUserActivity target;

  private View retryBtnView;
  private View headLeftView;

  public UploadUserActivity_ViewBinding(UploadUserActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UploadUserActivity_ViewBinding(final UploadUserActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequired helpers throw if an id is absent from the layout or the view has
    // the wrong type, so a layout mismatch fails here rather than later.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mSuccessTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'mSuccessTv'", TextView.class);
    target.mSuccessIv = Utils.findRequiredViewAsType(source, R.id.success_iv, "field 'mSuccessIv'", ImageView.class);
    target.mSuccessLl = Utils.findRequiredViewAsType(source, R.id.success_ll, "field 'mSuccessLl'", LinearLayout.class);
    View view;
    // The retry and header back views are kept in fields only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryBtn' and method 'onViewClick'");
    target.mRetryBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryBtn'", Button.class);
    retryBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run once, so a
    // rapid double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mBackIv' and method 'onViewClick'");
    target.mBackIv = Utils.castView(view, R.id.head_left_iv, "field 'mBackIv'", TextView.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadUserActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mSuccessTv = null;
    target.mSuccessIv = null;
    target.mSuccessLl = null;
    target.mRetryBtn = null;
    target.mBackIv = null;
    target.mTitleTv = null;

    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
  }
}
