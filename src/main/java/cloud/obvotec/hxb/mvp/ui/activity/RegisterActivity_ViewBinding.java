/*
 * Binds the registration screen's views into fields of a RegisterActivity and sends clicks on
 * seven of them to its onClick method. The constructor looks up each view by id under a source
 * view and casts it to the field's widget type. For each clickable view it also keeps a private
 * reference, so that unbind can later detach the listener. unbind clears the target first, so it
 * works once; a second call throws.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

/**
 * Each instance serves exactly one activity. It stays live from construction until unbind, after
 * which it cannot be reused.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind and doubles as the marker
   * that the bindings have already been cleared.
   */
  private RegisterActivity target;

  /**
   * This and the six fields below hold the clickable views only so that unbind can remove their
   * listeners. The names are kept as they stand.
   */
  private View view2131230853;

  private View view2131231223;

  private View view2131230963;

  private View view2131230877;

  private View view2131230967;

  private View view2131230937;

  private View view2131230868;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found. The content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as two steps because the same view is needed both for the field and
    // for attaching the listener. The description string names the field and method in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.head_left_iv, "field 'mHeadLeftIv' and method 'onClick'");
    target.mHeadLeftIv = Utils.castView(view, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    view2131230853 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. Every
    // clickable view forwards to the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler go straight through findRequiredViewAsType and need no stored
    // reference.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_input_btn, "field 'mClearInputBtn' and method 'onClick'");
    target.mClearInputBtn = Utils.castView(view, R.id.clear_input_btn, "field 'mClearInputBtn'", ImageView.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'mSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'mGetCodeBtn' and method 'onClick'");
    target.mGetCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'mGetCodeBtn'", TextView.class);
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_pwd_btn, "field 'mClearPwdBtn' and method 'onClick'");
    target.mClearPwdBtn = Utils.castView(view, R.id.clear_pwd_btn, "field 'mClearPwdBtn'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.again_pwd_et, "field 'mAgainPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_again_pwd_btn, "field 'mClearAgainPwdBtn' and method 'onClick'");
    target.mClearAgainPwdBtn = Utils.castView(view, R.id.clear_again_pwd_btn, "field 'mClearAgainPwdBtn'", ImageView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox itself gets no listener here; taps on the surrounding check_ll layout are what
    // reach onClick.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_ck, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.check_ll, "field 'mCheckLl' and method 'onClick'");
    target.mCheckLl = Utils.castView(view, R.id.check_ll, "field 'mCheckLl'", LinearLayout.class);
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPolicyTv = Utils.findRequiredViewAsType(source, R.id.policy_tv, "field 'mPolicyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onClick'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading target into a local first lets the method clear the field and still null out the
    // activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views once the bindings are
    // cleared.
    target.mHeadLeftIv = null;
    target.mTitleTv = null;
    target.mPhoneEt = null;
    target.mClearInputBtn = null;
    target.mSmsCodeEt = null;
    target.mGetCodeBtn = null;
    target.mPwdEt = null;
    target.mClearPwdBtn = null;
    target.mAgainPwdEt = null;
    target.mClearAgainPwdBtn = null;
    target.mCheckBox = null;
    target.mCheckLl = null;
    target.mPolicyTv = null;
    target.mRegisterBtn = null;

    // Removing each listener drops the anonymous class's reference to target. The stored view
    // references are then cleared too.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
