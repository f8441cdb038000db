/*
 * ButterKnife binding for HomeFragment. The constructor looks up each required view in source and
 * writes it into the fragment's fields. It gives the three headers debounced click listeners that
 * forward to onViewClick, and unbind clears all of this once.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the clickable header views so unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View view7f090115;

  private View view7f090116;

  private View view7f090112;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so the layout
    // must contain every bound id.
    target.mHomeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'mHomeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_news_tv, "field 'mHomeNewsTv' and method 'onViewClick'");
    target.mHomeNewsTv = Utils.castView(view, R.id.home_news_tv, "field 'mHomeNewsTv'", TextView.class);
    view7f090115 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_tv, "field 'mHomeVideoTv' and method 'onViewClick'");
    target.mHomeVideoTv = Utils.castView(view, R.id.home_video_tv, "field 'mHomeVideoTv'", TextView.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_alarm_tv, "field 'mHomeAlarmTv' and method 'onViewClick'");
    target.mHomeAlarmTv = Utils.castView(view, R.id.home_alarm_tv, "field 'mHomeAlarmTv'", TextView.class);
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding is one-shot; target is nulled first, so a second call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLl = null;
    target.mHomeNewsTv = null;
    target.mHomeVideoTv = null;
    target.mHomeAlarmTv = null;
    target.mIndicatorView = null;
    target.mViewPager = null;

    // Detaching the listeners releases their references to the fragment held through target.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}
