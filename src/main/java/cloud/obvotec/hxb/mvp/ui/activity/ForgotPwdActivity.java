/*
 * The password reset screen. The user enters a phone number, an SMS code and a new password twice,
 * requests the code, then submits. Four text watchers show each field's clear button and keep the
 * complete button enabled only while all four fields are non-blank. An SMS code is requested only
 * after the phone number passes its checks. When the presenter reports success, a Handler counts
 * down once per second from currentSeconds and keeps the code button disabled meanwhile.
 * Submitting validates the fields and calls updatePassword. Success clears saved data and returns
 * to LoginActivity; failure makes the complete button clickable again.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.CheckComponent;
import cloud.obvotec.hxb.app.utils.DefaultTextWatcher;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.di.component.DaggerForgotPwdComponent;
import cloud.obvotec.hxb.di.module.ForgotPwdModule;
import cloud.obvotec.hxb.mvp.contract.ForgotPwdContract;
import cloud.obvotec.hxb.mvp.presenter.ForgotPwdPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;
import cloud.lanvotia.safeguard.common.utils.VerifyUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends BaseActivity<ForgotPwdPresenter> implements ForgotPwdContract.View, View.OnClickListener {

    /**
     * 将要刷新的UI cmd
     */
    private static final int MSGWHAT_TIMER_SECOND = 1;

    // 发送验证码后, 重新获取验证码倒计时
    private int currentSeconds = 60;
    /**
     * 提示字段的字体大小
     */
    private static final int HINT_TEXT_SIZE = 14;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.clear_input_btn)
    ImageView mClearInputBtn;
    @BindView(R.id.sms_code_et)
    EditText mSmsCodeEt;
    @BindView(R.id.get_code_btn)
    TextView mGetCodeBtn;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.clear_pwd_btn)
    ImageView mClearPwdBtn;
    @BindView(R.id.again_pwd_et)
    EditText mAgainPwdEt;
    @BindView(R.id.clear_again_pwd_btn)
    ImageView mClearAgainPwdBtn;
    @BindView(R.id.complete_btn)
    Button mCompleteBtn;
    @Inject
    LoadingDialog mLoadingDialog;


    /**
     * Each MSGWHAT_TIMER_SECOND message decrements currentSeconds and re-posts itself after 1000
     * ms until the count reaches 0. Trace from 60: the first tick shows 59 at once. At 1, the tick
     * drops the count to 0 and the title switches to the resend text, but the button is still
     * disabled. One second later the next tick finds 0 and enables the button, about 60 seconds
     * after the start.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSGWHAT_TIMER_SECOND:
                    if (currentSeconds > 0) {
                        currentSeconds--;
                        mGetCodeBtn.setEnabled(false);
                        // Posts through the mHandler field, which onDestroy nulls. onDestroy first
                        // removes pending messages so this chain stops.
                        sendMessageDelayed(mHandler.obtainMessage(MSGWHAT_TIMER_SECOND), 1000);
                    } else {
                        mGetCodeBtn.setEnabled(true);
                    }
                    // The title is refreshed on every tick, including the final one that
                    // re-enables the button.
                    setResendBtnTitle();
                    break;
            }
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgotPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgotPwdModule(new ForgotPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hint text is shrunk to HINT_TEXT_SIZE through spans, so the typed text keeps the field's
        // own size.
        mTitleTv.setText(R.string.forgot_pwd_text);

        // 修改提示信息的字体大小
        mPhoneEt.setHint(new SpanUtils().append(getString(R.string.plz_input_phone_number_text)).setFontSize(HINT_TEXT_SIZE, true).create());
        mSmsCodeEt.setHint(new SpanUtils().append(getString(R.string.plz_input_sms_code_text)).setFontSize(HINT_TEXT_SIZE, true).create());
        mPwdEt.setHint(new SpanUtils().append(getString(R.string.input_pwd_text)).setFontSize(HINT_TEXT_SIZE, true).create());
        mAgainPwdEt.setHint(new SpanUtils().append(getString(R.string.input_pwd_again_text)).setFontSize(HINT_TEXT_SIZE, true).create());


        // Starts disabled; only the four watchers below can enable it.
        mCompleteBtn.setEnabled(false);

        // The phone number may be prefilled from the "phoneNum" extra. It is set before the
        // watchers are attached, so no watcher fires for it, which is why the clear button is
        // shown by hand here.
        String phoneNum = getIntent().getStringExtra("phoneNum");
        if (!TextUtils.isEmpty(phoneNum)) {
            mPhoneEt.setText(phoneNum);
            mPhoneEt.setSelection(phoneNum.length());
            mClearInputBtn.setVisibility(View.VISIBLE);
        }

        mHeadLeftTv.setOnClickListener(this);
        mClearInputBtn.setOnClickListener(this);
        mGetCodeBtn.setOnClickListener(this);
        mClearPwdBtn.setOnClickListener(this);
        mClearAgainPwdBtn.setOnClickListener(this);

        mCompleteBtn.setOnClickListener(this);

        // 手机号输入框
        mPhoneEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearInputBtn.setVisibility(View.GONE);
                    mCompleteBtn.setEnabled(false);
                } else {
                    mClearInputBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mCompleteBtn.setEnabled(true);
                    }
                }
            }
        });
        // 短信验证码监听
        mSmsCodeEt.addTextChangedListener(new DefaultTextWatcher() {
            // Same gating as the other fields; this field has no clear button.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mCompleteBtn.setEnabled(false);
                } else {
                    if (!isEmpty()) {
                        mCompleteBtn.setEnabled(true);
                    }
                }
            }
        });

        // The password and confirmation watchers mirror the phone watcher, each toggling its own
        // clear button.
        mPwdEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearPwdBtn.setVisibility(View.GONE);
                    mCompleteBtn.setEnabled(false);
                } else {
                    mClearPwdBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mCompleteBtn.setEnabled(true);
                    }
                }
            }
        });

        mAgainPwdEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearAgainPwdBtn.setVisibility(View.GONE);
                    mCompleteBtn.setEnabled(false);
                } else {
                    mClearAgainPwdBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mCompleteBtn.setEnabled(true);
                    }
                }
            }
        });

    }

    /**
     * Returns true when any of the four fields is blank after trimming, not only when all of them
     * are.
     */
    private boolean isEmpty() {
        String phoneNum = mPhoneEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        String againPwd = mAgainPwdEt.getText().toString().trim();
        return TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(smsCode) ||
                TextUtils.isEmpty(pwd) || TextUtils.isEmpty(againPwd);
    }

    @Override
    public void showLoading(String message) {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.clear_input_btn:// 清空用户输入手机号的监听
                // Clearing the text fires the phone watcher, which hides this button and disables
                // submit.
                mPhoneEt.setText("");
                break;
            case R.id.clear_again_pwd_btn:// 清空用户输入确认密码
                mAgainPwdEt.setText("");
                break;
            case R.id.clear_pwd_btn:// 清空用户输入的密码
                mPwdEt.setText("");
                break;
            case R.id.get_code_btn:// 发送短信按钮监听。只有在visibility为visible、enable为true，才可进入
                // Blank, wrong-format and offline cases each stop here with a toast, and no
                // request is made.
                String phoneNum = mPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort(R.string.err_phone_number_is_null);
                    return;
                }
                if (!VerifyUtils.isMobileNO(phoneNum)) {
                    ToastUtils.showShort(R.string.err_phone_number_format_not_right);
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.network_disconnect);
                    return;
                }
                // The countdown does not start here; it starts only when the presenter calls
                // getSMSSuccess, so a failed request leaves the button usable.
                mPresenter.getSMSCode(mPhoneEt.getText().toString().trim(), "2");
                break;
            case R.id.complete_btn:
                dataCheck();
                break;
            default:
                break;
        }
    }

    /**
     * 提交信息校验
     */
    private void dataCheck() {
        // The SMS code is not checked here beyond being non-blank, which the button's enablement
        // already ensures.
        String phoneNum = mPhoneEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        String againPwd = mAgainPwdEt.getText().toString().trim();
        if (!VerifyUtils.isMobileNO(phoneNum)) {// 手机号码校验
            ToastUtils.showShort(R.string.err_phone_number_format_not_right);
            return;
        }
        // The length rule is checked on the confirmation. The equality check below then ensures
        // the new password meets the same rule.
        if (!CheckComponent.checkPassword(againPwd)) {// 密码长度校验
            ToastUtils.showShort(R.string.pwd_length_rule);
            return;
        }
        if (!pwd.equals(againPwd)) {// 两次输入密码不一致
            ToastUtils.showShort(R.string.plz_pwd_twice_different_error);
            return;
        }
        // Blocks repeat submits while the request is in flight. updatePasswordFail restores it,
        // and success closes the screen.
        mCompleteBtn.setClickable(false);
        // 提交信息
        mPresenter.updatePassword(phoneNum, pwd, smsCode);
    }

    /**
     * 设置重发按钮的标题
     */
    private void setResendBtnTitle() {
        if (currentSeconds > 0) {
            mGetCodeBtn.setTextColor(getResources().getColor(R.color.edit_text_hint_color));
            // The remaining seconds fill the format string, for example 59 inside the counter
            // text.
            mGetCodeBtn.setText(String.format(getString(R.string.resend_sms_code_counter_text), String.valueOf(currentSeconds)));
        } else {
            mGetCodeBtn.setTextColor(getResources().getColor(R.color.sms_code_color));
            mGetCodeBtn.setText(getString(R.string.resend_sms_code_text));
        }
    }

    private void startTimer() {
        //设置不能再发送短信
        mHandler.removeMessages(MSGWHAT_TIMER_SECOND);
        Message msg = mHandler.obtainMessage(MSGWHAT_TIMER_SECOND);
        mHandler.sendMessage(msg);
    }

    @Override
    public void getSMSSuccess() {
        // 发送倒计时
        currentSeconds = 60;
        startTimer();
    }

    @Override
    public void getSMSFail() {

    }

    @Override
    public void updatePasswordSuccess() {
        ToastUtils.showShort(R.string.reset_password_success);
        // Data held by SaveUtils is cleared before the user is sent back to log in again with the
        // new password.
        SaveUtils.clear();
        Intent intent = new Intent(Utils.getContext(), LoginActivity.class);
        // With CLEAR_TOP, if LoginActivity is already in the task, the activities above it are
        // removed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void updatePasswordFail() {
        mCompleteBtn.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches views after destroy. The null check guards
        // against onDestroy running after the handler has already been cleared.
        if (mHandler != null) {
            mHandler.removeMessages(MSGWHAT_TIMER_SECOND);
            mHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
