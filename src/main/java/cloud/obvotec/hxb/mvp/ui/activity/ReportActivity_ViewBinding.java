/*
 * Binds ReportActivity's date, cancel and type views and sends clicks on six of them to
 * reportOnClick. The cancel layout is both a field and a click target. The five type labels get a
 * listener but no field, and their views are kept privately only so unbind can detach the
 * listeners. unbind clears target first, so a second call throws.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind to mark the bindings as cleared.
   */
  private ReportActivity target;

  /**
   * This field and the five below hold each clickable view solely for removing its listener in
   * unbind.
   */
  private View view2131231090;

  private View view2131230916;

  private View view2131230914;

  private View view2131230917;

  private View view2131230915;

  private View view2131230918;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The date and icon views are fields only; each lookup fails with the named field if its id is
    // missing.
    target.mDayTimeTv = Utils.findRequiredViewAsType(source, R.id.report_day_time_tv, "field 'mDayTimeTv'", TextView.class);
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.report_year_month, "field 'mYearTv'", TextView.class);
    target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.report_week_tv, "field 'mWeekTv'", TextView.class);
    target.mReportDateLayout = Utils.findRequiredViewAsType(source, R.id.report_date_layout, "field 'mReportDateLayout'", RelativeLayout.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.report_cancel_img, "field 'mCancelBtn'", ImageView.class);
    // Fetched once as a plain View, so the same object can be cast into the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.report_cancel_layout, "field 'mReportCancelLayout' and method 'reportOnClick'");
    target.mReportCancelLayout = Utils.castView(view, R.id.report_cancel_layout, "field 'mReportCancelLayout'", LinearLayout.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
    // No field receives the type labels; the description names only the method that handles their
    // clicks.
    view = Utils.findRequiredView(source, R.id.type_one_tv, "method 'reportOnClick'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_two_tv, "method 'reportOnClick'");
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_three_tv, "method 'reportOnClick'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_four_tv, "method 'reportOnClick'");
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_other_tv, "method 'reportOnClick'");
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Guards against a second unbind, since the stored views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the unbound views.
    target.mDayTimeTv = null;
    target.mYearTv = null;
    target.mWeekTv = null;
    target.mReportDateLayout = null;
    target.mCancelBtn = null;
    target.mReportCancelLayout = null;

    // Detaches each listener and drops the stored view, which releases the listeners' references
    // to target.
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
  }
}
