/*
 * Settings screen for the signed-in user: it shows the stored nickname, the account (masked when
 * it is a mobile number) and a push-message switch, and routes taps to other screens, the avatar
 * change, logout and zhuxiao. Changing the avatar is a chain: a choice dialog picks camera or
 * album, the matching permission check runs through PermissionUtils and EasyPermissions, doNext
 * opens the image picker set up in initImagePicker, and onActivityResult hands the first picked
 * file to the presenter, which answers through uploadSuccess. Logout and zhuxiaoSuccess clear the
 * same stored session data, close every activity and start LoginActivity in a fresh task.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.JPushUtils;
import cloud.obvotec.hxb.app.utils.LoadAvatarUtils;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.app.utils.loader.GlideImageLoader;
import cloud.obvotec.hxb.di.component.DaggerMySettingsComponent;
import cloud.obvotec.hxb.di.module.MySettingsModule;
import cloud.obvotec.hxb.mvp.contract.MySettingsContract;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.presenter.MySettingsPresenter;
import cloud.obvotec.hxb.mvp.ui.widget.CircleImageView;
import cloud.obvotec.hxb.mvp.ui.widget.dialog.SelectDialog;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.modle.PermissionDialog;
import cloud.lanvotia.safeguard.common.modle.SweetDialog;
import cloud.lanvotia.safeguard.common.net.RequestUtils;
import cloud.lanvotia.safeguard.common.utils.FileUtils;
import cloud.lanvotia.safeguard.common.utils.PhoneUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;
import cloud.lanvotia.safeguard.common.utils.VerifyUtils;
import cloud.lzy.imagepicker.ImagePicker;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.lzy.imagepicker.ui.ImageGridActivity;
import cloud.lzy.imagepicker.view.CropImageView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.litepal.crud.DataSupport;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MySettingsActivity extends BaseActivity<MySettingsPresenter> implements MySettingsContract.View, PermissionUtils.HasPermission, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.avatar_area)
    RelativeLayout mAvatarBtn;
    @BindView(R.id.my_avatar_iv)
    CircleImageView mAvatarIv;
    @BindView(R.id.nickname_area)
    RelativeLayout mNickNameBtn;
    @BindView(R.id.my_nickname_tv)
    TextView mNickNameTv;
    @BindView(R.id.modify_pwd_area)
    TextView mModifyPwdBtn;
    @BindView(R.id.about_area)
    TextView mAboutArea;
    @BindView(R.id.clear_cache_area)
    RelativeLayout mClearCacheBtn;
    @BindView(R.id.update_area)
    RelativeLayout mUpdateArea;
    @BindView(R.id.message_receive_sb)
    SwitchButton mMessageReceiveSb;
    @BindView(R.id.logout_btn)
    TextView mLogoutBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.my_account_tv)
    TextView mMyAccountTv;
    @BindView(R.id.zhuxiao_btn)
    TextView mZhuxiaoBtn;
    @BindView(R.id.root_layout)
    View mParent;

    /**
     * Set to this in initData and used as the Context for the Intents started here, so it is null
     * before initData runs.
     */
    private Context mContext;
    /**
     * Injected by Dagger through the component built in setupActivityComponent, then shown and
     * hidden by showLoading and hideLoading.
     */
    @Inject
    LoadingDialog mLoadingDialog;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so they must
     * stay distinct.
     */
    public static final int REQ_IMAGE_CROP = 3;
    public static final int REQ_MODIFY_NICKNAME = 4;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before any field marked @Inject is read; it supplies mPresenter and
        // mLoadingDialog, with MySettingsModule given this activity as the view.
        DaggerMySettingsComponent.builder()
                .appComponent(appComponent)
                .mySettingsModule(new MySettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_settings;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        mTitleTv.setText(R.string.mine_settings_text);
        initImagePicker();
        // The switch defaults to on when nothing is stored, and logout writes true back
        // explicitly, so a fresh session starts with messages on.
        boolean messageSwitchOn = SPUtils.getInstance().getBoolean("config_message_switch", true);
        if (messageSwitchOn) {
            mMessageReceiveSb.setChecked(true);
            mMessageReceiveSb.setBackColorRes(R.color.primary);
        } else {
            mMessageReceiveSb.setChecked(false);
            mMessageReceiveSb.setBackColorRes(R.color.switch_button_unchecked_bg);
        }
        // onActivityResult below only updates the TextView after a nickname edit; this activity
        // does not write this key.
        String nickName = SPUtils.getInstance().getString("config_last_user_nickname");
        String userAccount = SPUtils.getInstance().getString("last_login_user_account");
        mNickNameTv.setText(nickName);
        // Only account strings that pass the mobile-number check are masked; any other account is
        // shown unchanged.
        if (VerifyUtils.isMobileNO(userAccount)) {
            userAccount = PhoneUtils.hidePhoneNum(userAccount);
        }
        mMyAccountTv.setText(userAccount);

        // The listener is attached after the initial setChecked calls, so restoring the saved
        // state does not fire the push calls below.
        mMessageReceiveSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mMessageReceiveSb.setBackColorRes(R.color.primary);
                    SPUtils.getInstance().put("config_message_switch", true);
                    // Turning the switch on resumes push and registers the alias again from the
                    // stored uid; turning it off only stops push and does not call deleteAlias.
                    JPushUtils.resumeJPush();
                    JPushUtils.setAlias(SPUtils.getInstance().getString("uid"));
                } else {
                    mMessageReceiveSb.setBackColorRes(R.color.switch_button_unchecked_bg);
                    SPUtils.getInstance().put("config_message_switch", false);
                    JPushUtils.stopJpush();
                }
            }
        });

    }

    private void initImagePicker() {
        // ImagePicker is a single shared instance, so these settings stay in effect for later
        // picker use until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setMediaLimit(1);                         //设置最大选择图片数目
        imagePicker.setVideoLimit(0);                         //设置视频最大选择数目
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        // dp2px scales by screen density; at a density of 3, the 300dp focus area is 900px square
        // and the 80dp output is 240px square.
        imagePicker.setFocusWidth(SizeUtils.dp2px(300));       //裁剪框的宽度
        imagePicker.setFocusHeight(SizeUtils.dp2px(300));      //裁剪框的高度
        imagePicker.setOutPutX(SizeUtils.dp2px(80));//保存文件的宽度
        imagePicker.setOutPutY(SizeUtils.dp2px(80));//保存文件的高度
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the avatar is refreshed when the user returns from other screens
        // as well.
        LoadAvatarUtils.updateAvatar(mAvatarIv);
    }

    /**
     * One handler serves every listed id and picks the action by id; feedback_area_tv is bound
     * only here, not as a field.
     */
    @OnClick({R.id.avatar_area, R.id.head_left_iv, R.id.nickname_area, R.id.modify_pwd_area, R.id.feedback_area_tv, R.id.about_area, R.id.update_area, R.id.logout_btn, R.id.zhuxiao_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.modify_pwd_area:
                // Passes the stored phone number, not the masked account text shown on screen.
                String phoneNum = SPUtils.getInstance().getString("config_last_user_phone_number");
                Intent modifyIntent = new Intent(mContext, ModifyPwdActivity.class);
                modifyIntent.putExtra("phoneNum", phoneNum);
                startActivity(modifyIntent);
                break;
            case R.id.about_area:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.update_area:
                // The update row goes through the storage permission check, so once that
                // permission is granted it ends in doNext's album branch, the same as choosing an
                // album photo.
                checkSdCardPerm();
                break;
            case R.id.feedback_area_tv:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.logout_btn:
                logout();
                break;
            case R.id.nickname_area:
                Intent nickNamIntent = new Intent(mContext, ModifyNicknameActivity.class);
                // The current text is sent as the starting value, and the edited name comes back
                // in onActivityResult under the same extra key.
                nickNamIntent.putExtra("extra_nick_name", mNickNameTv.getText().toString());
                startActivityForResult(nickNamIntent, REQ_MODIFY_NICKNAME);
                break;
            case R.id.avatar_area:
                showAvatarPopView();
                break;
            case R.id.zhuxiao_btn:
                zhuxiao();
                break;
            default:
                break;
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is always built but shown only while the activity is not finishing, so no
        // window is attached to an activity that is closing.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Builds a two-item list; the tapped position is passed on, 0 for taking a photo and 1 for
     * choosing one.
     */
    void showAvatarPopView() {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.take_photo_text));
        names.add(getString(R.string.select_photo_text));
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkPerm(position);
            }
        }, names);
    }

    private void checkPerm(int position) {
        // Position 0 goes to the camera check; every other position, including 1, goes to the
        // storage check.
        if (position == 0) {
            checkCameraPerm();
        } else {
            checkSdCardPerm();
        }
    }

    /**
     * The camera request code links this method to doNext's camera branch. EasyPermissions reruns
     * it after the permission is granted.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_CAMERA)
    public void checkCameraPerm() {
        PermissionUtils.cameraTask(this, this);
    }

    /**
     * The storage request code links this method to doNext's album branch.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_READ_SD_CARD)
    public void checkSdCardPerm() {
        PermissionUtils.readSdCardTask(this, this);
    }

    private void logout() {
        SweetDialog sweetDialog = new SweetDialog(this);
        sweetDialog.setTitle(getString(R.string.sure_to_logout));
        sweetDialog.setPositive(getString(R.string.logout));
        sweetDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sweetDialog.dismiss();
                JPushUtils.deleteAlias();
                SaveUtils.clear();
                // After SaveUtils.clear the switch key is written back as true, matching the
                // default that initData uses.
                SPUtils.getInstance().put("config_message_switch", true);
                MobclickAgent.onProfileSignOff();
                // Resets the stored clue time and type JSON; together with deleting the
                // ClueItemEntity rows, this drops the user's cached clue data.
                SPUtils.getInstance().put("config_last_clue_time", -1L);
                SPUtils.getInstance().put("type_json", "");
                DataSupport.deleteAll(ClueItemEntity.class);
                // killAll closes the activities tracked by the app manager, and the new-task and
                // clear-task flags make LoginActivity the only activity, so Back cannot return to
                // this screen.
                ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).appManager().killAll();
                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                finish();
            }
        });
        sweetDialog.setNegativeListener(null);
        sweetDialog.show();
    }

    private void zhuxiao(){
        SweetDialog sweetDialog = new SweetDialog(this);
        sweetDialog.setTitle(getString(R.string.sure_to_zhuxiao));
        sweetDialog.setPositive(getString(R.string.confirm));
        sweetDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sends the request; local data is cleared later, in zhuxiaoSuccess.
                mPresenter.zhuxiaoUser(SPUtils.getInstance().getString("uid") );
                sweetDialog.dismiss();
            }
        });
        sweetDialog.setNegativeListener(null);
        sweetDialog.show();
    }

    @Override
    public void showLoading(String message) {
        mLoadingDialog.setShowText(R.string.user_avatar_updating);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any toast is shown.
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

    @Override
    public void doNext(int requestCode) {
        // Maps the permission request code to picker mode: the camera code opens the capture path,
        // the storage code opens the album.
        if (PermissionUtils.REQUEST_CAMERA == requestCode) {
            startImageGridActivity(0);
        } else if (PermissionUtils.REQUEST_READ_SD_CARD == requestCode) {
            startImageGridActivity(1);
        }
    }

    private void startImageGridActivity(int index) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        if (index == 0) {
            // The TAKE extra is set only for index 0; index 1 opens the album grid without it.
            intent.putExtra("TAKE", true);
        }
        intent.putExtra("LOAD_TYPE", 1);
        intent.putExtra("type_capture", 257);
        // The single-item, no-video limits are applied again on every launch, so they hold even if
        // the shared picker was reconfigured after initImagePicker ran.
        ImagePicker.getInstance().setVideoLimit(0);
        ImagePicker.getInstance().setMediaLimit(1);
        startActivityForResult(intent, REQ_IMAGE_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_IMAGE_CROP:
                // the picker returned selected items
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                    // Only the first returned item is used, and an empty list leaves the avatar
                    // unchanged.
                    ArrayList<MediaItem> images = (ArrayList<MediaItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        String path = images.get(0).path;
                        File avatarFile = new File(path);
                        uploadAvatar(avatarFile);
                    }
                }
                break;
            case REQ_MODIFY_NICKNAME:
                // Any result other than RESULT_OK, such as pressing Back, keeps the old nickname
                // on screen.
                if (resultCode == RESULT_OK) {
                    String nickName = data.getStringExtra("extra_nick_name");
                    mNickNameTv.setText(nickName);
                }
                break;
        }
    }

    private void uploadAvatar(File mediaItem) {
        // A missing file shows a short toast and stops before any request is built.
        if (!FileUtils.isFileExists(mediaItem)) {
            ToastUtils.showShort("获取头像文件失败");
            return;
        }
        // The part is named "file" and read from the absolute path; the same path also goes to the
        // presenter.
        MultipartBody.Part imgPart = RequestUtils.prepareFilePart("file", mediaItem.getAbsolutePath());
        mPresenter.uploadAvatar(imgPart, mediaItem.getAbsolutePath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below and reruns the @AfterPermissionGranted method whose request
        // code matches.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A dialog appears only for permanently denied permissions; an ordinary denial does
        // nothing here, so a later tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Camera is tested first, so if both permissions are in the list only the camera
            // dialog is shown.
            if (perms.contains(Manifest.permission.CAMERA)) {
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getString(R.string.request_permission_tag));
                dialog.setMessage(getString(R.string.need_camera_permission_tips));
                // Only a negative listener is set; tapping it dismisses the dialog and shows a
                // toast that the camera cannot be used.
                dialog.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ToastUtils.showShort(R.string.can_not_use_camera);
                    }
                });
                dialog.show();
            } else if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getString(R.string.request_permission_tag));
                dialog.setMessage(getString(R.string.need_read_sdcard_permission_tips));
                dialog.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        ToastUtils.showShort(R.string.can_not_read_picture);
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void uploadSuccess() {
        // Reloads the avatar view after an upload, the same way onStart does.
        LoadAvatarUtils.updateAvatar(mAvatarIv);
        ToastUtils.showShort(R.string.toast_avatar_has_change);
    }

    @Override
    public void uploadFail() {

    }

    @Override
    public void zhuxiaoSuccess() {

        // Same clearing sequence as the logout confirm handler, without the dialog; a change to
        // one should be made in the other as well.
        JPushUtils.deleteAlias();
        SaveUtils.clear();
        SPUtils.getInstance().put("config_message_switch", true);
        MobclickAgent.onProfileSignOff();
        SPUtils.getInstance().put("config_last_clue_time", -1L);
        SPUtils.getInstance().put("type_json", "");
        DataSupport.deleteAll(ClueItemEntity.class);
        ArmsUtils.obtainAppComponentFromContext(Utils.getContext()).appManager().killAll();
        Intent loginIntent = new Intent(mContext, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public void zhuxiaoFail() {

    }
}
