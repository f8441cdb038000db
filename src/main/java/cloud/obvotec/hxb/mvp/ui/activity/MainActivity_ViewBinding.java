/*
 * Connects a MainActivity to its layout's views and forwards clicks on four of them to
 * target.onClick, then undoes both in unbind. The constructor searches under a root view for each
 * id, casts it to the field type and stores it on the activity. Views that got a listener are also
 * held here so unbind can detach them. The pager field is bound as a CustomViewPager, so the
 * layout must use that class at that id.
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
import cloud.obvotec.hxb.mvp.ui.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding is already torn down.
   */
  private MainActivity target;

  /**
   * This field and the three after it hold the clickable views so their listeners can be removed
   * later.
   */
  private View view2131231235;

  private View view2131230970;

  private View view2131231228;

  private View view2131230980;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so bind only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.nav_news_tv, "field 'mHomeItemTv' and method 'onClick'");
    target.mHomeItemTv = Utils.castView(view, R.id.nav_news_tv, "field 'mHomeItemTv'", TextView.class);
    view2131231235 = view;
    // The four listeners share target.onClick, so it must branch on the view it gets; the
    // debouncing base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clue_item_ll, "field 'mClueItemLl' and method 'onClick'");
    target.mClueItemLl = Utils.castView(view, R.id.clue_item_ll, "field 'mClueItemLl'", LinearLayout.class);
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_video_tv, "field 'mVideoTv' and method 'onClick'");
    target.mVideoTv = Utils.castView(view, R.id.nav_video_tv, "field 'mVideoTv'", TextView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMyItemTv = Utils.findRequiredViewAsType(source, R.id.nav_user_tv, "field 'mMyItemTv'", TextView.class);
    // The clickable item here is the RelativeLayout container; the text view bound just above has
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.my_item_ll, "field 'mMyItemLl' and method 'onClick'");
    target.mMyItemLl = Utils.castView(view, R.id.my_item_ll, "field 'mMyItemLl'", RelativeLayout.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMsgMyTv = Utils.findRequiredViewAsType(source, R.id.my_msg_tv, "field 'mMsgMyTv'", TextView.class);
    target.mHomeContentLl = Utils.findRequiredViewAsType(source, R.id.home_content_ll, "field 'mHomeContentLl'", LinearLayout.class);
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", ImageView.class);
    target.mCommonProgressMsg = Utils.findRequiredViewAsType(source, R.id.common_progress_msg, "field 'mCommonProgressMsg'", TextView.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.send_clue_success_tip_layout, "field 'mSuccessLayout'", RelativeLayout.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mHomeItemTv = null;
    target.mClueItemLl = null;
    target.mVideoTv = null;
    target.mMyItemTv = null;
    target.mMyItemLl = null;
    target.mMsgMyTv = null;
    target.mHomeContentLl = null;
    target.mIconImg = null;
    target.mCommonProgressMsg = null;
    target.mSuccessLayout = null;
    target.mMainContent = null;

    // Detaching the listeners releases the anonymous classes that hold target.
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
