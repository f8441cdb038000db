/*
 * Connects a LoginActivity to the views of its layout and wires click handling, then undoes both
 * on request. The constructor looks each id up under a root view, casts it to the field's type and
 * stores it on the activity. Six of the views also get a debouncing listener that forwards to
 * target.onClick, and those views are kept in fields here so unbind can remove the listeners.
 * unbind clears every field it set and may run only once per binding.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private LoginActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener, kept only so unbind
   * can detach it.
   */
  private View view2131230947;

  private View view2131230945;

  private View view2131230952;

  private View view2131230811;

  private View view2131230782;

  private View view2131230804;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent, and
    // castView fails if the view is not an ImageView, so a layout change shows up here at bind
    // time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view2131230947 = view;
    // All six listeners forward to the same target.onClick, which has to tell the views apart by
    // the one it receives; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a listener are looked up and cast in one step and are not kept here.
    target.mLoginLogoIv = Utils.findRequiredViewAsType(source, R.id.login_logo_iv, "field 'mLoginLogoIv'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", ImageView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_input_btn, "field 'mClearBtn' and method 'onClick'");
    target.mClearBtn = Utils.castView(view, R.id.clear_input_btn, "field 'mClearBtn'", ImageView.class);
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPwdLabel = Utils.findRequiredViewAsType(source, R.id.pwd_label, "field 'mPwdLabel'", ImageView.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_pwd_btn, "field 'mClearPwdBtn' and method 'onClick'");
    target.mClearPwdBtn = Utils.castView(view, R.id.clear_pwd_btn, "field 'mClearPwdBtn'", ImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'mRegisterTv' and method 'onClick'");
    target.mRegisterTv = Utils.castView(view, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd_tv, "field 'mForgotPwdTv' and method 'onClick'");
    target.mForgotPwdTv = Utils.castView(view, R.id.forgot_pwd_tv, "field 'mForgotPwdTv'", TextView.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mOperateArea = Utils.findRequiredViewAsType(source, R.id.operate_area, "field 'mOperateArea'", LinearLayout.class);
    target.mCopyrightIv = Utils.findRequiredViewAsType(source, R.id.copyright_iv, "field 'mCopyrightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mLoginLogoIv = null;
    target.mLabel = null;
    target.mPhoneEt = null;
    target.mClearBtn = null;
    target.mPwdLabel = null;
    target.mPwdEt = null;
    target.mClearPwdBtn = null;
    target.mLoginBtn = null;
    target.mRegisterTv = null;
    target.mForgotPwdTv = null;
    target.mOperateArea = null;
    target.mCopyrightIv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
