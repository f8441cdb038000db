/*
 * Butter Knife binding for AlarmListActivity. The constructor finds the title text view and the
 * back icon in the given root view, stores the first in the activity field, and sends clicks on
 * the second to onViewClick through a debouncing listener. unbind clears both.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class AlarmListActivity_ViewBinding implements Unbinder {
  private AlarmListActivity target;

  private View headLeftIvView;

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity target) {
    // This form searches the window's decor view, so setContentView must already have run, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmListActivity_ViewBinding(final AlarmListActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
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
    AlarmListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the cleared
    // binding holds nothing.
    headLeftIvView.setOnClickListener(null);
    headLeftIvView = null;
  }
}
