/*
 * Login screen: the login button is enabled only while both fields hold non-blank text, and a
 * click passes the trimmed phone and password to the presenter. On success it uploads a login log
 * containing the phone number and app version, calls JPushUtils.switchJpush, sets the push alias
 * to the account id, leaves the screen and posts a loginChange event. How it leaves depends on the
 * goto_main extra, which defaults to true. With true it opens MainActivity with CLEAR_TOP.
 * Otherwise it returns RESULT_OK after login, or RESULT_CANCELED on close or Back.
 * SaveUtils.isInLogin is true from onStart until onDestroy.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.DefaultTextWatcher;
import cloud.obvotec.hxb.app.utils.JPushUtils;
import cloud.obvotec.hxb.app.utils.LogUploadUtil;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.di.component.DaggerLoginComponent;
import cloud.obvotec.hxb.di.module.LoginModule;
import cloud.obvotec.hxb.mvp.contract.LoginContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.LogUploadRequest;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.obvotec.hxb.mvp.presenter.LoginPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.AppUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.VerifyUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

	@BindView(R.id.phone_et) EditText        mPhoneEt;
	@BindView(R.id.pwd_et) EditText          mPwdEt;
	@BindView(R.id.clear_input_btn) ImageView   mClearBtn;
	@BindView(R.id.clear_pwd_btn) ImageView     mClearPwdBtn;
	@BindView(R.id.forgot_pwd_tv) TextView   mForgotPwdTv;
	@BindView(R.id.login_btn) Button         mLoginBtn;
	@BindView(R.id.register_tv) TextView     mRegisterTv;
	/**
	 * Injected in setupActivityComponent rather than bound from the layout; hideLoading checks it
	 * for null before dismissing.
	 */
	@Inject LoadingDialog                       mLoadingDialog;
	@BindView(R.id.copyright_iv) ImageView      mCopyrightIv;
	@BindView(R.id.login_logo_iv) ImageView     mLoginLogoIv;
	@BindView(R.id.label) ImageView             mLabel;
	@BindView(R.id.pwd_label) ImageView         mPwdLabel;
	@BindView(R.id.close_iv) ImageView          mCloseIv;
	@BindView(R.id.operate_area) LinearLayout   mOperateArea;

	/**
	 * true,则登录完成后跳转主界面，false,则登录完成后直接结束当前界面
	 */
	private boolean mGotoMain;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerLoginComponent.builder()
				.appComponent(appComponent)
				.loginModule(new LoginModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_login;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
        mTintManager.setStatusBarTintResource(R.drawable.bg_home_title);
		// Defaults to true when the extra is absent, so a plain launch leads to the main page.
		mGotoMain = getIntent().getBooleanExtra("goto_main", true);

		initView();

		initListener();
	}

	private void initView() {
		SpanUtils hintSu = new SpanUtils();
		// Hints are set as spanned text with font size 14, which is set apart from the field's own
		// text size.
		SpannableStringBuilder ssb = hintSu.append(getString(R.string.plz_input_account_text))
				.setFontSize(14, true).create();
		mPhoneEt.setHint(ssb);

		SpanUtils pwdSu = new SpanUtils();
		SpannableStringBuilder pwdSsb = pwdSu.append(getString(R.string.login_pwd_text)).setFontSize(14, true).create();
		mPwdEt.setHint(pwdSsb);

		// Prefills the last saved account and puts the cursor at its end. initListener runs after
		// this, so the watcher never sees this setText, and the clear button has to be shown here
		// by hand.
		String lastAccount = SPUtils.getInstance().getString("last_login_user_account");
		if (!TextUtils.isEmpty(lastAccount)) {
			mPhoneEt.setText(lastAccount);
			mPhoneEt.setSelection(lastAccount.length());
            mClearBtn.setVisibility(View.VISIBLE);
		}
	}

	private void initListener() {
		mPhoneEt.addTextChangedListener(new DefaultTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only input counts as blank. Blank input hides the clear button and
				// disables login. Non-blank input enables login only if the password is also
				// non-blank, so a phone number with an empty password keeps the button disabled.
				if (TextUtils.isEmpty(s.toString().trim())) {
					mClearBtn.setVisibility(View.GONE);
					mLoginBtn.setEnabled(false);
				} else {
					mClearBtn.setVisibility(View.VISIBLE);
					if (mPwdEt.getText().toString().trim().length() > 0) {
						mLoginBtn.setEnabled(true);
					}
				}
			}
		});
		// Same rule as the phone watcher, with the two fields swapped.
		mPwdEt.addTextChangedListener(new DefaultTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s.toString().trim())) {
					mClearPwdBtn.setVisibility(View.GONE);
					mLoginBtn.setEnabled(false);
				} else {
					mClearPwdBtn.setVisibility(View.VISIBLE);
					if (mPhoneEt.getText().toString().trim().length() > 0) {
						mLoginBtn.setEnabled(true);
					}
				}
			}
		});
	}

    @Override
    protected void onStart() {
        super.onStart();

        // Set on every start and cleared only in onDestroy, so it stays true while the screen is
        // merely stopped.
        SaveUtils.isInLogin = true;
    }

    @OnClick({R.id.clear_input_btn, R.id.clear_pwd_btn, R.id.close_iv, R.id.login_btn, R.id
            .forgot_pwd_tv, R.id.register_tv})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.clear_input_btn:
				mPhoneEt.setText("");
				mPhoneEt.requestFocus();
				break;
			case R.id.clear_pwd_btn:
				mPwdEt.setText("");
				mPwdEt.requestFocus();
				break;
			case R.id.close_iv:
				finishPage(true);

				break;
			case R.id.forgot_pwd_tv:
				// The phone number goes to the reset screen only when VerifyUtils.isMobileNO
				// accepts it; otherwise that screen opens without one.
				String phoneNum = mPhoneEt.getText().toString().trim();
				Intent intent = new Intent(this, ForgotPwdActivity.class);
				if (VerifyUtils.isMobileNO(phoneNum)) {
					intent.putExtra("phoneNum", phoneNum);
				}
				startActivity(intent);
				break;
			case R.id.login_btn:
				phoneNum = mPhoneEt.getText().toString().trim();
				String password = mPwdEt.getText().toString().trim();
				// Rechecks the watcher rule in case the button is clicked while a field is blank.
				if (TextUtils.isEmpty(phoneNum)) {
					ToastUtils.showShort(R.string.plz_input_account_text);
					return;
				}
				if (TextUtils.isEmpty(password)) {
					ToastUtils.showShort(R.string.plz_input_pwd_error);
					return;
				}
				mPresenter.login(phoneNum, password);
				break;
			case R.id.register_tv:
				// onActivityResult matches request code 1 to prefill the phone field.
				startActivityForResult(new Intent(this, RegisterActivity.class), 1);
				break;
		}
	}

	/**
	 * isFinishByButton is true for the close icon or Back, which reports RESULT_CANCELED. It is
	 * false after a successful login, which reports RESULT_OK. When mGotoMain is set, both cases
	 * open MainActivity instead of returning a result.
	 */
	private void finishPage(boolean isFinishByButton) {
		if (mGotoMain) {
			gotoMainPage();
		} else {
			setResult(isFinishByButton ? RESULT_CANCELED : RESULT_OK, new Intent());
			finish();
		}
	}

	private void gotoMainPage() {
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		// CLEAR_TOP brings an existing MainActivity in the task forward and removes the activities
		// above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onLoginSuccess(UserEntity userEntity) {
		//上传登录日志
        LogUploadUtil.uploadLog(new LogUploadRequest(103800,
                103801, String.format("【%1$s】登录系统，【Android】APP版本号【%2$s】", userEntity.getPhoneNum(), AppUtils.getAppVersionName())));

		// JPush is switched before the alias is bound to the account id.
		JPushUtils.switchJpush();
		//绑定 JPush 别名-我的账户id
		String myAccountId = userEntity.getId();
		JPushUtils.setAlias(myAccountId);
		// Leaves the screen before the event is posted; with goto_main false, the caller receives
		// RESULT_OK.
		finishPage(false);
        //通知登录状态改变
		EventBus.getDefault().post(new EmptyEntity(), "loginChange");
	}

	@Override
	public void onLoginError(String msg) {
		ToastUtils.showShort(msg);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void showLoading(String s) {
		mLoadingDialog.show();
	}

	@Override
	public void hideLoading() {
		// Dismisses only a dialog that exists and is showing, so an extra hideLoading call does
		// nothing.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void showMessage(String s) {
		ToastUtils.showShort(s);
	}

	@Override
	public void launchActivity(Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Clears the flag that onStart set.
		SaveUtils.isInLogin = false;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back behaves the same as the close icon.
		finishPage(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result from the register screen (request code 1) fills the phone field from
		// its "phone" extra. This setText also fires the watcher, which updates the clear button
		// and the login button.
		if (resultCode == RESULT_OK && requestCode == 1) {
			String phoneNum = data.getStringExtra("phone");
			mPhoneEt.setText(phoneNum);
		}
	}
}
