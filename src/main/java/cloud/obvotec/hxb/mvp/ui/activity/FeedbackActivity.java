package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerFeedbackComponent;
import cloud.obvotec.hxb.di.module.FeedbackModule;
import cloud.obvotec.hxb.mvp.contract.FeedbackContract;
import cloud.obvotec.hxb.mvp.presenter.FeedbackPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.VerifyUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * 反馈页面
 */

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.head_right_tv)
    TextView mHeadRightTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.content_et)
    EditText mContentEt;
    /**
     * Shared by showLoading and hideLoading, so the presenter can show and hide it around the
     * request.
     */
    @Inject
    LoadingDialog mLoadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout returned here must contain every id referenced by the @BindView fields and
        // the @OnClick handler, or binding fails.
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // FeedbackModule receives this activity as the contract's view, which is how the presenter
        // calls back into the methods below.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.feedback);
        // The header's right-hand text view is reused as the send button. It is hidden by default
        // in the shared header, so it is made visible here.
        mHeadRightTv.setText(R.string.common_send_text);
        mHeadRightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        // The message argument is ignored; only the dialog is shown.
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition instead of showing an empty toast.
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
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.head_left_iv, R.id.head_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.head_right_tv:
                // Neither field is trimmed, so a description made only of spaces counts as filled
                // in and is sent.
                String phone = mPhoneEt.getText().toString();
                String feedbackContent = mContentEt.getText().toString();

                // 1.校验联系方式，只在不为空时做校验
                if (!TextUtils.isEmpty(phone) && !VerifyUtils.isMobileNO(phone)  && !VerifyUtils.isEmailNO(phone)) {
                    // For example, "abc" fails both the mobile check and the email check and stops
                    // here. An empty contact skips this check entirely.
                    ToastUtils.showShort(R.string.error_formater_email_phone);
                    return;
                }
                // 2.判断内容非空
                if (TextUtils.isEmpty(feedbackContent)) {
                    ToastUtils.showShort("请填写问题描述");
                    return;
                }
                // Arguments go in the order content, then contact; an empty contact is passed as
                // an empty string.
                mPresenter.feedback(feedbackContent, phone);

                break;
            default:break;
        }
    }

    @Override
    public void feedbakSuccess() {
        ToastUtils.showLong("反馈成功");
        finish();
    }

    /**
     * Nothing is reset on failure, so the typed content remains available for another send.
     */
    @Override
    public void feedbackFail() {

    }
}
