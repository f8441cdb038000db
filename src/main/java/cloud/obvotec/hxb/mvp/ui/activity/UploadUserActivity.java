/*
 * Uploads a real-name identity check. On start it reads "uid" from SPUtils and the name, id card
 * number and file path from the launching intent, wraps the file as the multipart part "file", and
 * passes everything to the presenter. The presenter answers through uploadSuccess or uploadFail,
 * which fill the result panel. Only failure shows the retry button, and retry runs the same upload
 * again. The isSuccess flag decides whether leaving returns RESULT_OK or RESULT_CANCELED to the
 * caller, through both the header back view and the system back key.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerUploadUserComponent;
import cloud.obvotec.hxb.mvp.contract.UploadUserContract;
import cloud.obvotec.hxb.mvp.presenter.UploadUserPresenter;
import cloud.lanvotia.safeguard.common.net.RequestUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import okhttp3.MultipartBody;

public class UploadUserActivity extends BaseActivity<UploadUserPresenter> implements UploadUserContract.View {
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.success_tv)
    TextView mSuccessTv;
    @BindView(R.id.success_iv)
    ImageView mSuccessIv;
    @BindView(R.id.retry_btn)
    Button mRetryBtn;
    @BindView(R.id.success_ll)
    LinearLayout mSuccessLl;
    @BindView(R.id.head_left_iv)
    TextView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    private String failStr = "认证失败，请重试！";
    private String mRealName;
    private String successStr = "恭喜您！人脸识别成功，实名认证完成！";
    /**
     * Stays false until uploadSuccess runs. Both exit paths read it to choose the result code.
     */
    private boolean isSuccess;
    private String mIdCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUploadUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upload_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData starts the upload immediately, so the screen opens already in progress.
        mTitleTv.setText("实名认证");
        uploadUserInfo();
    }

    @Override
    public void showLoading(String message) {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    private void uploadUserInfo() {
        // Hides the result panel and retry button first, so a retry after a failure starts from a
        // blank state.
        mSuccessLl.setVisibility(View.GONE);
        mRetryBtn.setVisibility(View.GONE);
        String uid = SPUtils.getInstance().getString("uid");
        // Kept in fields because uploadSuccess later stores the name. The intent is read again on
        // each retry.
        mRealName = getIntent().getStringExtra("name");
        mIdCard = getIntent().getStringExtra("idcard");
        // The "path" extra names the local file sent as the multipart field "file".
        MultipartBody.Part part = RequestUtils.prepareFilePart("file", getIntent().getStringExtra("path"));
        mPresenter.uploadUserInfo(uid,mRealName,mIdCard,part);
    }


    @OnClick({R.id.head_left_iv, R.id.retry_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                // RESULT_OK only after a successful upload. Any other exit, including leaving
                // while the upload is still running, reports RESULT_CANCELED.
                if(isSuccess) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.retry_btn:
                //重试
                uploadUserInfo();
                break;
        }
    }

    /**
     * Hides the header back view, so after success the screen is left through the system back key,
     * which onBackPressed turns into RESULT_OK.
     */
    @Override
    public void uploadSuccess(String faceUrl) {
        isSuccess = true;
        mBackIv.setVisibility(View.GONE);
        mSuccessLl.setVisibility(View.VISIBLE);
        mRetryBtn.setVisibility(View.GONE);
        mSuccessIv.setImageResource(R.drawable.successed);
        mSuccessTv.setText(successStr);

        // Records the verified state, the real name and the returned face URL in SPUtils.
        SPUtils.getInstance().put("config_last_user_idcard",true);
        SPUtils.getInstance().put("config_last_user_nickname",mRealName);
        SPUtils.getInstance().put("config_last_user_faceurl",faceUrl);
    }

    @Override
    public void uploadFail() {
        // Failure leaves the header back view visible and shows retry, so the user can either
        // leave with RESULT_CANCELED or upload again.
        isSuccess = false;
        mSuccessLl.setVisibility(View.VISIBLE);
        mRetryBtn.setVisibility(View.VISIBLE);
        mSuccessTv.setText(failStr);
        mSuccessIv.setImageResource(R.drawable.fail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does not call super; it sets the same result code as the header back view and then finishes.
     */
    @Override
    public void onBackPressed() {
        if(isSuccess) {
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
