/*
 * Binds the views of the forgot-password screen into fields of a ForgotPwdActivity, and clears
 * them again later. The constructor looks up each view by resource id under a root view and casts
 * it to the field's widget type. unbind sets the same eleven fields to null and drops its link to
 * the activity. For that reason it may be called only once after construction.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text only names the field in that error, so it must match the field it fills.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mClearInputBtn = Utils.findRequiredViewAsType(source, R.id.clear_input_btn, "field 'mClearInputBtn'", ImageView.class);
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'mSmsCodeEt'", EditText.class);
    target.mGetCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_code_btn, "field 'mGetCodeBtn'", TextView.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    target.mClearPwdBtn = Utils.findRequiredViewAsType(source, R.id.clear_pwd_btn, "field 'mClearPwdBtn'", ImageView.class);
    target.mAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.again_pwd_et, "field 'mAgainPwdEt'", EditText.class);
    target.mClearAgainPwdBtn = Utils.findRequiredViewAsType(source, R.id.clear_again_pwd_btn, "field 'mClearAgainPwdBtn'", ImageView.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'mCompleteBtn'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mHeadLeftTv = Utils.findRequiredViewAsType(source, R.id.head_left_iv, "field 'mHeadLeftTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // A second call to unbind reaches this throw, because the first call sets target to null
    // before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments clear exactly the fields filled in the constructor. A field added there
    // must also be cleared here.
    target.mPhoneEt = null;
    target.mClearInputBtn = null;
    target.mSmsCodeEt = null;
    target.mGetCodeBtn = null;
    target.mPwdEt = null;
    target.mClearPwdBtn = null;
    target.mAgainPwdEt = null;
    target.mClearAgainPwdBtn = null;
    target.mCompleteBtn = null;
    target.mTitleTv = null;
    target.mHeadLeftTv = null;
  }
}
