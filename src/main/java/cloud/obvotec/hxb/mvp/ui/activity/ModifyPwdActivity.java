/*
 * Reuses the forgot-password screen for changing the password. It retitles the screen, makes the
 * phone field unfocusable, unclickable and disabled, and hides its clear button.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import cloud.obvotec.hxb.R;

public class ModifyPwdActivity extends ForgotPwdActivity {



  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mTitleTv.setText(R.string.modify_pwd_text);

    initView();
  }

  private void initView() {
    mPhoneEt.setFocusable(false);
    mPhoneEt.setFocusableInTouchMode(false);
    mPhoneEt.setClickable(false);
    mPhoneEt.setEnabled(false);
    mClearInputBtn.setVisibility(View.GONE);
  }

}
