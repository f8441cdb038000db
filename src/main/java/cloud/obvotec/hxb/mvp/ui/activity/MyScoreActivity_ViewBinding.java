/*
 * Binds the score screen's views into a MyScoreActivity and releases them again. The constructor
 * looks up each required view by id under the source view and assigns it to the activity's field.
 * For three of those views it also keeps the view in a field here and installs a debouncing click
 * listener that forwards to onViewClicked. unbind may run only once: it nulls the activity's
 * fields, detaches the three listeners and drops the kept views.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

import com.google.android.material.tabs.TabLayout;

public class MyScoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyScoreActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0900f9;

  private View view7f090314;

  private View view7f09010a;

  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    target.mMyScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'mMyScoreTv'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.get_score_tv, "field 'mGetScoreTv' and method 'onViewClicked'");
    target.mGetScoreTv = Utils.castView(view, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_score_tv, "field 'mUseScoreTv' and method 'onViewClicked'");
    target.mUseScoreTv = Utils.castView(view, R.id.use_score_tv, "field 'mUseScoreTv'", TextView.class);
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'mItemLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.score_tl, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onViewClicked'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyScoreActivity target = this.target;
    // A second call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyScoreTv = null;
    target.mGetScoreTv = null;
    target.mUseScoreTv = null;
    target.mItemLl = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
