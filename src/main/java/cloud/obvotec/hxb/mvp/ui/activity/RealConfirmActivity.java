/*
 * Collects a real name and ID card number, checks them locally, gets camera permission, then runs
 * face liveness detection and passes the captured file to an upload screen. Control loops through
 * onActivityResult. Request 2 returns from the liveness screen with a file path and starts the
 * upload screen under request 1. Request 1 finishes this screen with RESULT_OK on success, and
 * otherwise restarts liveness detection. mRealName and mIdCard are captured at the button click
 * and later forwarded as extras, so they must be set before request 2 returns.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.di.component.DaggerRealConfirmComponent;
import cloud.obvotec.hxb.mvp.contract.RealConfirmContract;
import cloud.obvotec.hxb.mvp.presenter.RealConfirmPresenter;
import cloud.lanvotia.safeguard.common.utils.IdcardUtils;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class RealConfirmActivity extends BaseActivity<RealConfirmPresenter> implements RealConfirmContract.View {

    @BindView(R.id.real_name_et)
    EditText mRealNameEt;
    @BindView(R.id.idcard_et)
    EditText mIdCardEt;
    public static final String[] PERMISSION = new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    };
    private String mRealName;
    private String mIdCard;
    /**
     * Filled in initData from the shared preferences key "uid".
     */
    private String mUserId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus registration here is paired with the unregister in onDestroy.
        mUserId = SPUtils.getInstance().getString("uid");
        EventBus.getDefault().register(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout is the one whose views fill the @BindView fields.
        return R.layout.activity_real_confirm;
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any snackbar is shown.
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

    @OnClick({R.id.close_iv, R.id.face_recog_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.face_recog_btn:
                // Values go into fields rather than locals because onActivityResult forwards them
                // to the upload screen after liveness detection.
                mRealName = mRealNameEt.getText().toString();
                mIdCard = mIdCardEt.getText().toString();
                if (TextUtils.isEmpty(mRealName)) {
                    ToastUtils.showShort("请输入真实姓名!");
                    return;
                }
                if (TextUtils.isEmpty(mIdCard)) {
                    ToastUtils.showShort("请输入真实身份证号！");
                    return;
                }
                // Format validation runs only after both empty checks pass, and each failure shows
                // a toast and stops the flow.
                if (!IdcardUtils.validateCard(mIdCard)) {
                    ToastUtils.showShort("请输入正确身份证号！");
                    return;
                }
                // Liveness detection starts only from doNext, once PermissionUtils reports the
                // camera permission; doNext ignores its requestCode.
                PermissionUtils.cameraTask(new PermissionUtils.HasPermission() {
                    @Override
                    public void doNext(int requestCode) {
                        enterFaceDet();
                    }
                }, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the upload screen's result.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Any non-OK result from the upload screen sends the user back to liveness
                // detection, so the loop repeats until upload succeeds.
                enterFaceDet();
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // The liveness screen returns the file under "filePath", and it is forwarded as
                // "path" along with "name" and "idcard"; a non-OK liveness result does nothing.
                String path = data.getStringExtra("filePath");
                LogUtils.i("cxm", "path = " + path);
                Intent intent = new Intent(this, UploadUserActivity.class);
                intent.putExtra("name", mRealName);
                intent.putExtra("idcard", mIdCard);
                intent.putExtra("path", path);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Request code 2 routes the liveness result to the path-forwarding branch of onActivityResult.
     */
    private void enterFaceDet() {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        startActivityForResult(intent, 2);
    }
}
