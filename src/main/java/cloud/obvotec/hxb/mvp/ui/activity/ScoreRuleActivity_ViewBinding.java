package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

/**
 * Binds ScoreRuleActivity's two rule sections, its title bar and the back click; unbind releases
 * them.
 */
public class ScoreRuleActivity_ViewBinding implements Unbinder {
  private ScoreRuleActivity target;

  private View headLeftIvView;

  @UiThread
  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target) {
    // Views are looked up under the window's decor view, which holds the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreRuleActivity_ViewBinding(final ScoreRuleActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws at bind time,
    // naming the quoted field.
    target.mDailyLl = Utils.findRequiredViewAsType(source, R.id.daily_ll, "field 'mDailyLl'", LinearLayout.class);
    target.mOtherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'mOtherLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    headLeftIvView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreRuleActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDailyLl = null;
    target.mOtherLl = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
  }
}
