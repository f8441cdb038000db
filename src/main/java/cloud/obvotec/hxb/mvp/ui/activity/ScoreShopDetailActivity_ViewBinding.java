/*
 * Binds the detail activity's views and click handlers from a root view and releases them in
 * unbind. The constructor looks up each required view by id and throws if one is missing or has
 * the wrong type. It wires the confirm button and both header back icons to the activity's single
 * onClick, which tells them apart by view id. unbind clears the fields and listeners and may be
 * called only once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ScoreShopDetailActivity_ViewBinding implements Unbinder {
  private ScoreShopDetailActivity target;

  /**
   * Holds the floating header icon so that unbind can remove its click listener; the two fields
   * below do the same for the confirm button and the header back icon.
   */
  private View view7f0900eb;

  private View view7f09024b;

  private View view7f09010a;

  public ScoreShopDetailActivity_ViewBinding(ScoreShopDetailActivity target) {
    // When no view is given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreShopDetailActivity_ViewBinding(final ScoreShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'mRootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.score_confirm_btn, "field 'mScoreConfirmBtn' and method 'onClick'");
    target.mScoreConfirmBtn = Utils.castView(view, R.id.score_confirm_btn, "field 'mScoreConfirmBtn'", Button.class);
    view7f09024b = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap on
    // confirm does not send two consume requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'mBottomRl'", RelativeLayout.class);
    target.mScorePicIv = Utils.findRequiredViewAsType(source, R.id.score_pic_iv, "field 'mScorePicIv'", ImageView.class);
    target.mScoreTitleTv = Utils.findRequiredViewAsType(source, R.id.score_title_tv, "field 'mScoreTitleTv'", TextView.class);
    target.mScorePeaceTv = Utils.findRequiredViewAsType(source, R.id.score_peace_tv, "field 'mScorePeaceTv'", TextView.class);
    target.mScorePhoneEt = Utils.findRequiredViewAsType(source, R.id.score_phone_et, "field 'mScorePhoneEt'", EditText.class);
    target.mScoreShopDesWv = Utils.findRequiredViewAsType(source, R.id.score_shop_des_wv, "field 'mScoreShopDesWv'", WebView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
    // Bound for its click only; the activity keeps no field for this icon.
    view = Utils.findRequiredView(source, R.id.float_head_left_iv, "method 'onClick'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onClick'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreShopDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mScoreConfirmBtn = null;
    target.mBottomRl = null;
    target.mScorePicIv = null;
    target.mScoreTitleTv = null;
    target.mScorePeaceTv = null;
    target.mScorePhoneEt = null;
    target.mScoreShopDesWv = null;
    target.mStockTv = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
