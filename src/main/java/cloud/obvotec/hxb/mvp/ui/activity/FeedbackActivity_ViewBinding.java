/*
 * Connects FeedbackActivity's annotated fields to views found inside a source view, which defaults
 * to the window's decor view. Clicks on the back view and the send view are routed to
 * onViewClicked through debouncing listeners. unbind undoes all of this: it nulls every bound
 * field and detaches both listeners. Because target is cleared on the first call, a second call
 * throws.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the back view's listener after the activity's own field has been
   * nulled.
   */
  private View view7f09010a;

  private View view7f09010c;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Without an explicit source, lookups search the whole window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view itself, so onViewClicked tells the two apart by the
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_tv, "field 'mHeadRightTv' and method 'onViewClicked'");
    target.mHeadRightTv = Utils.castView(view, R.id.head_right_tv, "field 'mHeadRightTv'", TextView.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against unbinding twice; target is cleared just below, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mHeadRightTv = null;
    target.mPhoneEt = null;
    target.mContentEt = null;

    // Detaching the listeners drops their references to the activity through target.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
  }
}
