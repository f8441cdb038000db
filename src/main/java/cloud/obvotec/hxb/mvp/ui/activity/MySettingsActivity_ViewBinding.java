/*
 * Wires a MySettingsActivity to its layout. The constructor looks up each required view under a
 * root view, stores the typed views in the activity's fields, and attaches a debouncing click
 * listener that forwards to the activity's single onClick. The view7f… fields keep each view that
 * got a listener, so that unbind can detach those listeners later. Binding must happen after the
 * activity's content view exists. unbind may run only once, and a second call throws.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.CircleImageView;

import com.kyleduo.switchbutton.SwitchButton;

public class MySettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so it also serves as the flag that shows
   * whether this binding has already been cleared.
   */
  private MySettingsActivity target;

  /**
   * Each view7f… field holds one view that received a click listener, including the two that have
   * no activity field, so unbind can still reach them. Views bound only as fields are not kept
   * here.
   */
  private View view7f070155;

  private View view7f070165;

  private View view7f070199;

  private View view7f07019b;

  private View view7f070216;

  private View view7f07019a;

  private View view7f090338;

  private View view7f0701d2;

  private View view7f070153;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. If the
   * layout has not been set yet, the first required lookup throws.
   */
  public MySettingsActivity_ViewBinding(MySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySettingsActivity_ViewBinding(final MySettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a TextView. Either failure stops binding partway and
    // leaves the earlier fields already set.
    view = Utils.findRequiredView(source, R.id.about_area, "field 'mAboutArea' and method 'onClick'");
    target.mAboutArea = Utils.castView(view, R.id.about_area, "field 'mAboutArea'", TextView.class);
    view7f070155 = view;
    // Every listener forwards to the same onClick, which receives the clicked view and has to tell
    // the sources apart itself. DebouncingOnClickListener ignores repeat clicks that arrive before
    // the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_area, "field 'mAvatarBtn' and method 'onClick'");
    target.mAvatarBtn = Utils.castView(view, R.id.avatar_area, "field 'mAvatarBtn'", RelativeLayout.class);
    view7f070165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_area, "field 'mNickNameBtn' and method 'onClick'");
    target.mNickNameBtn = Utils.castView(view, R.id.nickname_area, "field 'mNickNameBtn'", RelativeLayout.class);
    view7f070199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_area, "field 'mModifyPwdBtn' and method 'onClick'");
    target.mModifyPwdBtn = Utils.castView(view, R.id.modify_pwd_area, "field 'mModifyPwdBtn'", TextView.class);
    view7f07019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no listener, so it has no view7f… holder and unbind only nulls
    // the field.
    target.mClearCacheBtn = Utils.findRequiredViewAsType(source, R.id.clear_cache_area, "field 'mClearCacheBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.update_area, "field 'mUpdateArea' and method 'onClick'");
    target.mUpdateArea = Utils.castView(view, R.id.update_area, "field 'mUpdateArea'", RelativeLayout.class);
    view7f070216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.my_avatar_iv, "field 'mAvatarIv'", CircleImageView.class);
    target.mMessageReceiveSb = Utils.findRequiredViewAsType(source, R.id.message_receive_sb, "field 'mMessageReceiveSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'mLogoutBtn' and method 'onClick'");
    target.mLogoutBtn = Utils.castView(view, R.id.logout_btn, "field 'mLogoutBtn'", TextView.class);
    view7f07019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao_btn, "field 'mZhuxiaoBtn' and method 'onClick'");
    target.mZhuxiaoBtn = Utils.castView(view, R.id.zhuxiao_btn, "field 'mZhuxiaoBtn'", TextView.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.my_nickname_tv, "field 'mNickNameTv'", TextView.class);
    target.mMyAccountTv = Utils.findRequiredViewAsType(source, R.id.my_account_tv, "field 'mMyAccountTv'", TextView.class);
    // Looked up without a type check, so any view carrying this id is accepted for mParent.
    target.mParent = Utils.findRequiredView(source, R.id.root_layout, "field 'mParent'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // head_left_iv and feedback_area_tv only get listeners. The activity has no field for either,
    // so the view7f… holder is this binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "method 'onClick'");
    view7f0701d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_area_tv, "method 'onClick'");
    view7f070153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingsActivity target = this.target;
    // Because target doubles as the bound flag, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mAboutArea = null;
    target.mAvatarBtn = null;
    target.mNickNameBtn = null;
    target.mModifyPwdBtn = null;
    target.mClearCacheBtn = null;
    target.mUpdateArea = null;
    target.mAvatarIv = null;
    target.mMessageReceiveSb = null;
    target.mLogoutBtn = null;
    target.mZhuxiaoBtn = null;
    target.mNickNameTv = null;
    target.mMyAccountTv = null;
    target.mParent = null;
    target.mTitleTv = null;

    // Each anonymous listener captures target, so removing it breaks the chain from view to
    // listener to activity. The holder itself is then cleared.
    view7f070155.setOnClickListener(null);
    view7f070155 = null;
    view7f070165.setOnClickListener(null);
    view7f070165 = null;
    view7f070199.setOnClickListener(null);
    view7f070199 = null;
    view7f07019b.setOnClickListener(null);
    view7f07019b = null;
    view7f070216.setOnClickListener(null);
    view7f070216 = null;
    view7f07019a.setOnClickListener(null);
    view7f07019a = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
    view7f0701d2.setOnClickListener(null);
    view7f0701d2 = null;
    view7f070153.setOnClickListener(null);
    view7f070153 = null;
  }
}
