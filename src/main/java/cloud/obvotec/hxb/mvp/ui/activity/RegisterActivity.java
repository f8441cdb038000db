/*
 * Registration screen with a phone number, SMS code, a password typed twice, a terms checkbox and
 * clickable links to the terms and privacy pages. Text watchers keep the register button enabled
 * only while all four fields hold non-blank text. After local checks the presenter is asked for an
 * SMS code or a registration, and it answers through onGetSMSCodeSuccess, onRegisterSuccess or
 * onRegisterError. A successful code request starts a 60-second countdown driven by self-posting
 * Handler messages, which keeps the code button disabled. On success the trimmed phone number goes
 * back to the caller as a "phone" extra with RESULT_OK.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.CheckComponent;
import cloud.obvotec.hxb.app.utils.DefaultTextWatcher;
import cloud.obvotec.hxb.di.component.DaggerRegisterComponent;
import cloud.obvotec.hxb.di.module.RegisterModule;
import cloud.obvotec.hxb.mvp.contract.RegisterContract;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.obvotec.hxb.mvp.presenter.RegisterPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.VerifyUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * 描述：注册
 */

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    private static final int TYPE_CONFIRM_REALNAME = 1;

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.sms_code_et)
    EditText mSmsCodeEt;
    @BindView(R.id.get_code_btn)
    TextView mGetCodeBtn;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.again_pwd_et)
    EditText mAgainPwdEt;
    @BindView(R.id.clear_input_btn)
    ImageView mClearInputBtn;
    @BindView(R.id.clear_pwd_btn)
    ImageView mClearPwdBtn;
    @BindView(R.id.clear_again_pwd_btn)
    ImageView mClearAgainPwdBtn;
    @BindView(R.id.check_ck)
    CheckBox mCheckBox;
    @BindView(R.id.register_btn)
    Button mRegisterBtn;
    @BindView(R.id.check_ll)
    LinearLayout mCheckLl;

    /**
     * Injected by Dagger through RegisterActivity_MembersInjector rather than bound from the
     * layout.
     */
    @Inject
    LoadingDialog mLoadingDialog;
    @BindView(R.id.policy_tv)
    TextView mPolicyTv;

    private static final int MSGWHAT_TIMER_SECOND = 1;
    /**
     * Seconds left in the resend countdown: reset to 60 on each successful code request, dropped
     * by one per handler tick, and the code button is enabled again at 0.
     */
    private int currentSeconds = 60;
    private static final int HINT_TEXT_SIZE = 14;//hint字体大小


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Unlike the builder's view call in RealConfirmActivity, the view reaches the graph
        // through RegisterModule's constructor.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.free_register_text);
        // Calls the private no-argument initView, not the initView(Bundle) override that only
        // returns the layout.
        initView();
        initListener();
    }

    private void initView() {
        // Hints are wrapped in spans so they show at HINT_TEXT_SIZE whatever text size the field
        // uses for input.
        mPhoneEt.setHint(new SpanUtils()
                .append(getString(R.string.plz_input_phone_number_text))
                .setFontSize(HINT_TEXT_SIZE, true)
                .create());
        mSmsCodeEt.setHint(new SpanUtils()
                .append(getString(R.string.plz_input_sms_code_text))
                .setFontSize(HINT_TEXT_SIZE, true)
                .create());
        mPwdEt.setHint(new SpanUtils()
                .append(getString(R.string.input_pwd_text))
                .setFontSize(HINT_TEXT_SIZE, true)
                .create());
        mAgainPwdEt.setHint(new SpanUtils()
                .append(getString(R.string.input_pwd_again_text))
                .setFontSize(HINT_TEXT_SIZE, true)
                .create());

        // SpanUtils applies font size, colour, click span and flag to the text appended just
        // before them. So only the two policy link texts are styled and clickable, while the
        // lead-in and joining texts stay plain.
        SpannableStringBuilder str = new SpanUtils().append(getString(R.string.agree_policy_text))
                .append(getString(R.string.policy_text))
                .setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.sms_code_color))
                .setClickSpan(new ClickableSpan() {  //字体点击事件
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RegisterActivity.this,AgreementActivity.class);

                        intent.putExtra("title", "使用条款");
                        // The page address is TERMS_URL plus a file name, passed as the "html"
                        // extra with a "title" extra to AgreementActivity.
                        intent.putExtra("html", cloud.obvotec.hxb.common.UrlConstant.TERMS_URL + "serviceAgreement.html");
                        RegisterActivity.this.startActivity(intent);
                    }
                })
                .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(getString(R.string.policy_and_text))
                .append(getString(R.string.policy_secret_text))
                .setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.sms_code_color))
                .setClickSpan(new ClickableSpan() {  //字体点击事件
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RegisterActivity.this,AgreementActivity.class);

                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("html", cloud.obvotec.hxb.common.UrlConstant.TERMS_URL + "privacyPolicy.html");
                        RegisterActivity.this.startActivity(intent);
                    }
                })
                .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .create();
        mPolicyTv.setText(str);
        // Without a LinkMovementMethod the ClickableSpans in this TextView would not receive taps.
        mPolicyTv.setMovementMethod(new LinkMovementMethod());// 开始响应点击事件

        // Starts disabled because all four fields begin empty, and the watchers enable it.
        mRegisterBtn.setEnabled(false);
    }

    private void initListener() {
        // Each watcher follows one rule. Blank text after trimming hides the field's clear icon
        // and disables register. Non-blank text shows the icon and enables register only if
        // isEmpty() is false. For example, with phone, code and password filled and the
        // confirmation blank, the button stays disabled until the confirmation gets a character.
        mPhoneEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearInputBtn.setVisibility(View.GONE);
                    mRegisterBtn.setEnabled(false);
                } else {
                    mClearInputBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mRegisterBtn.setEnabled(true);
                    }
                }
            }
        });

        // The SMS field has no clear icon, so only the button state changes here.
        mSmsCodeEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mRegisterBtn.setEnabled(false);
                } else {
                    if (!isEmpty()) {
                        mRegisterBtn.setEnabled(true);
                    }
                }
            }
        });

        mPwdEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearPwdBtn.setVisibility(View.GONE);
                    mRegisterBtn.setEnabled(false);
                } else {
                    mClearPwdBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mRegisterBtn.setEnabled(true);
                    }
                }
            }
        });

        mAgainPwdEt.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mClearAgainPwdBtn.setVisibility(View.GONE);
                    mRegisterBtn.setEnabled(false);
                } else {
                    mClearAgainPwdBtn.setVisibility(View.VISIBLE);
                    if (!isEmpty()) {
                        mRegisterBtn.setEnabled(true);
                    }
                }
            }
        });
    }

    /**
     * True if any of the four fields is blank after trimming; a password of only spaces counts as
     * blank.
     */
    private boolean isEmpty() {
        String phone = mPhoneEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        String pwdAgain = mAgainPwdEt.getText().toString().trim();
        return TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)
                || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void showLoading(String message) {
        // A null or empty message shows no dialog at all.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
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

    @OnClick({R.id.check_ll, R.id.register_btn, R.id.clear_input_btn,
            R.id.get_code_btn, R.id.clear_pwd_btn, R.id.clear_again_pwd_btn, R.id.head_left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_ll:
                // Tapping anywhere on the check_ll row flips the checkbox, not just the box
                // itself.
                if (mCheckBox.isChecked()) {
                    mCheckBox.setChecked(false);
                } else {
                    mCheckBox.setChecked(true);
                }
                break;
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.register_btn:
                dataCheck();
                break;
            case R.id.clear_input_btn:
                mPhoneEt.setText("");
                break;
            case R.id.clear_pwd_btn:
                mPwdEt.setText("");
                break;
            case R.id.clear_again_pwd_btn:
                mAgainPwdEt.setText("");
                break;
            case R.id.get_code_btn:
                // The phone must be non-blank, pass isMobileNO and have a network connection
                // before the presenter is asked; the second argument is the literal "1".
                String phone = mPhoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.err_phone_number_is_null);
                    return;
                }
                if (!VerifyUtils.isMobileNO(phone)) {
                    ToastUtils.showShort(R.string.err_phone_number_format_not_right);
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.network_disconnect);
                    return;
                }
                mPresenter.getSMSCode(mPhoneEt.getText().toString().trim(), "1");
                break;
        }
    }

    /**
     * The SMS code needs only to be non-blank, which the enabled register button already
     * guarantees, so it gets no further check here.
     */
    private void dataCheck() {
        String phone = mPhoneEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();
        String pwdAgain = mAgainPwdEt.getText().toString().trim();
        if (!VerifyUtils.isMobileNO(phone)) {
            ToastUtils.showShort(R.string.err_phone_number_format_not_right);
            return;
        }

        // Checking only pwdAgain against the password rule is enough, because the next step
        // requires pwd to equal it.
        if (!CheckComponent.checkPassword(pwdAgain)) {
            ToastUtils.showShort(R.string.pwd_length_rule);
            return;
        }

        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showShort(R.string.plz_pwd_twice_different_error);
            return;
        }
        // The agreement box is checked last, so input errors are reported before the missing
        // consent.
        if(!mCheckBox.isChecked()) {
            ToastUtils.showShort(R.string.plz_read_and_argree_text);
            return;
        }
        mPresenter.register(phone, pwd, smsCode);
    }

    @Override
    public void onRegisterSuccess(UserEntity entity) {
        ToastUtils.showShort(R.string.register_success_msg);
        Intent intent = new Intent();
        // The phone is read again from the field and returned to the caller as the "phone" extra.
        intent.putExtra("phone", mPhoneEt.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRegisterError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onGetSMSCodeSuccess() {
        // Resetting to 60 makes a repeat request restart the full countdown.
        currentSeconds = 60;
        startTimer();
    }

    /**
     * Ticks handled here drive the countdown, and each tick posts the next one while seconds
     * remain.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {

            switch (message.what) {
                case MSGWHAT_TIMER_SECOND:
                    // Trace from 60: the first tick lowers it to 59 and shows 59. The tick that
                    // lowers 1 to 0 already shows the resend text, but the button stays disabled
                    // until the following tick, one second later, finds 0 and enables it.
                    if (currentSeconds > 0) {
                        currentSeconds--;
                        mGetCodeBtn.setEnabled(false);
                        Message mess;
                        mess = mHandler.obtainMessage(MSGWHAT_TIMER_SECOND);
                        sendMessageDelayed(mess, 1000);
                    } else {
                        mGetCodeBtn.setEnabled(true);
                    }
                    setResendBtnTitle();
                    break;

                default:
                    break;
            }
        }
    };

    private void startTimer() {
        // Clearing pending ticks first stops a second request from running two chains that would
        // count down twice per second.
        mHandler.removeMessages(MSGWHAT_TIMER_SECOND);
        Message msg = mHandler.obtainMessage(MSGWHAT_TIMER_SECOND);
        mHandler.sendMessage(msg);
    }

    private void setResendBtnTitle() {
        if (currentSeconds > 0) {
            mGetCodeBtn.setTextColor(getResources().getColor(R.color.edit_text_hint_color));
            // The counter string is formatted with the remaining seconds as text.
            mGetCodeBtn.setText(String.format(getString(R.string.resend_sms_code_counter_text), String.valueOf(currentSeconds)));

        } else {
            mGetCodeBtn.setTextColor(getResources().getColor(R.color.sms_code_color));
            mGetCodeBtn.setText(getString(R.string.resend_sms_code_text));
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before super.onDestroy so no queued countdown step fires after
        // the screen is destroyed.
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
