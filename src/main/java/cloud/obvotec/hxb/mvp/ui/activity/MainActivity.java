package cloud.obvotec.hxb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.service.InitializeService;
import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.app.utils.JPushUtils;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.app.utils.ViewUtils;
import cloud.obvotec.hxb.di.component.DaggerMainComponent;
import cloud.obvotec.hxb.di.module.AppUpdateModule;
import cloud.obvotec.hxb.di.module.MainModule;
import cloud.obvotec.hxb.di.module.TokenModule;
import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;
import cloud.obvotec.hxb.mvp.contract.MainContract;
import cloud.obvotec.hxb.mvp.contract.TokenContract;
import cloud.obvotec.hxb.mvp.model.entity.AppUpdateEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.UpdateInfo;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.presenter.AppUpdatePresenter;
import cloud.obvotec.hxb.mvp.presenter.MainPresenter;
import cloud.obvotec.hxb.mvp.presenter.TokenPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.MainPagerAdapter;
import cloud.obvotec.hxb.mvp.ui.fragment.ClueBottomSheetFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.LoginSecretFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.NewsListFragment;
import cloud.obvotec.hxb.mvp.ui.widget.CustomViewPager;
import cloud.app.hubert.library.NewbieGuide;
import cloud.lanvotia.safeguard.common.modle.PermissionDialog;
import cloud.lanvotia.safeguard.common.utils.AppUtils;
import cloud.lanvotia.safeguard.common.utils.DeviceUtil;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description 主页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View,
        TokenContract.View, AppUpdateContract.View, EasyPermissions.PermissionCallbacks,
        SceneRestorable, GisUtils.OnLocateActionListener {
    public final static String REFRESH = "refresh";
    private static final int TYPE_REQUEST_CLUE = 2;
    private static final int TYPE_REQUEST_VIDEO = 3;
    private static final int TYPE_REQUEST_LOGIN_CLUE = 4;
    private static final int TYPE_REQUEST_LOGIN_VIDEO = 5;
    private static final int DELAY_INIT_JPUSH = 1;
    private static final int CLUE_DIALOG_DISMISS_DELAY_TIME = 2500;
    @BindView(R.id.main_content)
    RelativeLayout mMainContent;
    @BindView(R.id.viewpager)
    CustomViewPager mViewPager;
    @BindView(R.id.nav_news_tv)
    TextView mHomeItemTv;
    @BindView(R.id.nav_user_tv)
    TextView mMyItemTv;
    @BindView(R.id.my_msg_tv)
    TextView mMsgMyTv;
    @BindView(R.id.nav_video_tv)
    TextView mVideoTv;
    @BindView(R.id.icon_img)
    ImageView mIconImg;
    @BindView(R.id.clue_item_ll)
    LinearLayout mClueItemLl;
    @BindView(R.id.home_content_ll)
    LinearLayout mHomeContentLl;
    @BindView(R.id.my_item_ll)
    RelativeLayout mMyItemLl;
    @BindView(R.id.common_progress_msg)
    TextView mCommonProgressMsg;
    @BindView(R.id.send_clue_success_tip_layout)
    RelativeLayout mSuccessLayout;
    @Inject
    MainPagerAdapter mAdapter;
    private GisUtils mGisUtils;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    AppUpdatePresenter mAppUpdatePresenter;
    private Dialog mUpdateDialog;
    private boolean mIsForceUpdate;
    private String mDownloadUrl;
    private TextView mCurrentTv;
    private int mCurrentPage = 0;
    private LoginSecretFragment secretFragment;
    private ClueBottomSheetFragment clueBottomSheetFragment;

    private LatLng mCurrentLatLng;

    private boolean mFirstBack = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main; //如果你不需要框架帮你设置 contentView, 使savedInstanceState != null, 并且return 0
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this, getSupportFragmentManager()))
                .appUpdateModule(new AppUpdateModule(this))
                .tokenModule(new TokenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mTintManager.setStatusBarTintResource(R.drawable.bg_home_title);
        mHandler.sendEmptyMessageDelayed(DELAY_INIT_JPUSH, 2000);
        if (!SPUtils.getInstance().getBoolean("config_agree_secret")) {
            secretFragment = new LoginSecretFragment();
            secretFragment.showNow(getSupportFragmentManager(), "Secret");
            secretFragment.setAgreeListener(new LoginSecretFragment.AgreeListener() {
                @Override
                public void agree() {
                    InitializeService.start(MainActivity.this);
                    SPUtils.getInstance().put("config_agree_secret", true);
                    secretFragment.dismiss();
                    checkPerm();
                    addDocument();
                    //初始化大眼睛
                    initFaceLib();
                    setFaceConfig();
                }

                @Override
                public void notAgree() {
                    finish();
                    System.exit(0);
                }
            });
        } else {
            InitializeService.start(this);

        }
        clueBottomSheetFragment = new ClueBottomSheetFragment();
        clueBottomSheetFragment.setOnClueClickListener(new ClueBottomSheetFragment.OnClueClickListener() {
            @Override
            public void clueTvClick(int reportType) {
                Intent intent = new Intent(MainActivity.this, ReportEditActivity.class);
                intent.putExtra("extra_report_type", reportType);
                startActivityForResult(intent, 1);
                clueBottomSheetFragment.dismiss();

            }

            @Override
            public void clueCloseClick() {
                clueBottomSheetFragment.dismiss();
            }
        });

        showHomeFragment();
        showBottomBar();
        String userSource = SPUtils.getInstance().getString("config_user_source");
        if (SPUtils.getInstance().getBoolean("has_login")) {
            if (TextUtils.isEmpty(userSource) || "100101".equals(userSource)) {
                mPresenter.queryTypeCodes();
            }
        }
    }

    private void initFaceLib() {
        // 为了android和ios 区分授权，appId=appname_face_android ,其中appname为申请sdk时的应用名
        // 应用上下文
        // 申请License取得的APPID
        // assets目录下License文件名
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android");
    }
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整

        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(0.5f);
        // 光照范围 (0-1) 推荐大于40
        config.setBrightnessValue(40f);
        // 裁剪人脸大小
        config.setCropFaceValue(600);
        // 人脸yaw,pitch,row 角度，范围（-45，45），推荐-15-15
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸（在图片人脸能够被检测到最小值）80-200， 越小越耗性能，推荐120-200
        config.setMinFaceSize(180);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围 （0-1） 推荐小于0.5
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 设置特征提取线程的大小，默认大小为2
        config.setFaceDecodeNumberOfThreads(2);

        //设置 动作活体检测时的配置：默认是左眼，右眼，嘴巴。
        List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.Eye);

        // 设置开启的动作
        config.setLivenessTypeList(livenessList);

        // 设置是否开启活体检测随机动作
        config.setLivenessRandom(false);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(REFRESH, false)) {
            NewsListFragment fragment = (NewsListFragment) mAdapter.getItem(0);
            fragment.initData();
        }
    }

    public void showUpdateDialog(String body) {
        try {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
            Gson gson = appComponent.gson();
            AppUpdateEntity entity = gson.fromJson(body, AppUpdateEntity.class);
            if (entity == null || entity.getUpdateInfo() == null) {
                return;
            }
            UpdateInfo updateInfo = entity.getUpdateInfo();
            int currentVersion = AppUtils.getAppVersionCode();
            int updateVersion = updateInfo.getVersionNumber();
            if (updateVersion > currentVersion) {
                boolean isForceUpdate = updateInfo.isForceUpdate();
                String description = updateInfo.getVersionDescription();
                String downloadUrl = updateInfo.getPackageUrl();
                boolean isOld = updateInfo.getMinVersion() >= currentVersion;
                if (isForceUpdate || isOld) {
                    showUpdateDialog(true, description, downloadUrl);
                } else {
                    UpdateInfo update;
                    if (updateInfo.isUpdateJson()) {
                        DataSupport.deleteAll(UpdateInfo.class, "versionnumber = ?", String.valueOf(updateVersion));
                        updateInfo.save();
                        update = updateInfo;
                    } else {
                        List<UpdateInfo> updates = DataSupport.where("versionnumber = ?", String.valueOf(updateVersion)).find(UpdateInfo.class);
                        if (updates == null || updates.size() <= 0) {
                            updateInfo.save();
                            update = updateInfo;
                        } else {
                            update = updates.get(0);
                        }
                    }
                    int totalTimes = update.getTotalTimes();
                    int intervalTimes = update.getIntervalTimes();
                    if (totalTimes == -1 || totalTimes > 0) {
                        long now = System.currentTimeMillis();
                        long show = update.getShowTime();
                        long interval = 86400000L * intervalTimes;
                        if (now - show > interval) {
                            showUpdateDialog(false, description, downloadUrl);
                            update.setShowTime(now);
                            if (totalTimes > 0) {
                                update.setTotalTimes(totalTimes - 1);
                            }
                            update.save();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SPUtils.getInstance().getBoolean("has_login")) {
            mPresenter.getScoreLevel();
        }
    }

    public void addDocument() {
        PermissionUtils.locationTask(new PermissionUtils.HasPermission() {
            @Override
            public void doNext(int tag) {
                String uid = SPUtils.getInstance().getString("uid");
                if (!TextUtils.isEmpty(uid)) {
                    String time = SPUtils.getInstance().getString("config_gps_time", "120");
                    try {
                        int setTime = Integer.parseInt(time);
                        if (mGisUtils == null) {
                            mGisUtils = new GisUtils(MainActivity.this, setTime * 1000);
                            mGisUtils.setLocateListener(MainActivity.this);
                            mGisUtils.start();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }, this);
    }

    private void checkPerm() {
        if (DeviceUtil.getSDKVersion() >= 23) {
            PermissionUtils.requestPermission(this);
        }

    }

    /**
     * 显示主页列表
     */
    public void showHomeFragment() {
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(2);
    }

    public void showBottomBar() {
        mHomeItemTv.setSelected(true);
        mCurrentTv = mHomeItemTv;
    }

    private void showHomeGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_home")
                .setEveryWhereCancelable(false)
                .setLayoutRes(R.layout.view_home_guide, R.id.guide_know_iv)
                .alwaysShow(false)
                .show();
    }

    public void showMyGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_my")
                .setEveryWhereCancelable(false)
                .setLayoutRes(R.layout.view_my_guide, R.id.guide_know_iv)
                .alwaysShow(false)
                .show();
    }

    @OnClick({R.id.nav_video_tv, R.id.nav_news_tv, R.id.my_item_ll, R.id.clue_item_ll})
    public void onClick(View view) {
        String userSource = SPUtils.getInstance().getString("config_user_source");
        switch (view.getId()) {
            case R.id.nav_video_tv:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity(TYPE_REQUEST_LOGIN_VIDEO);
                } else {
                    if (!TextUtils.isEmpty(userSource) &&
                            !"100101".equals(userSource) &&
                            !SPUtils.getInstance().getBoolean("config_last_user_idcard")
                            ) {
                        enterRealName(TYPE_REQUEST_VIDEO);
                    } else {
                        showVideoItem();
                    }
                }
                break;
            case R.id.nav_news_tv:
                showHomeItem();
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);//实现左移
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();//记录1次点击时间
                if (mHits[0] >= (SystemClock.uptimeMillis() - 400)) {//400ms时间内点击2次
                    EventBus.getDefault().post(new EmptyEntity(), "refresh_news_tag");
                }
                break;
            case R.id.clue_item_ll:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity(TYPE_REQUEST_LOGIN_CLUE);
                } else {
                    if (!TextUtils.isEmpty(userSource) &&
                            !"100101".equals(userSource) &&
                            !SPUtils.getInstance().getBoolean("config_last_user_idcard")
                            ) {
                        enterRealName(TYPE_REQUEST_CLUE);
                    } else {
                        showReportActivity();
                    }
                }
                break;
            case R.id.my_item_ll:
                showMyItem();
                break;
        }
    }

    private void enterRealName(int requestCode) {
        Intent i = new Intent(this, RealConfirmActivity.class);
        startActivityForResult(i, requestCode);
    }

    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DELAY_INIT_JPUSH:
                    initJpushAlias();
                    break;
            }
        }
    };

    private void initJpushAlias() {
        if (!JPushInterface.isPushStopped(Utils.getContext())) {
            String uid = SPUtils.getInstance().getString("uid");
            if (!TextUtils.isEmpty(uid)) {
                JPushUtils.setAlias(uid);
            }
        }
    }

    /**
     * 举报案件
     */
    private void provideClueSuccess() {
        mSuccessLayout.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSuccessLayout.setVisibility(View.GONE);
            }
        }, CLUE_DIALOG_DISMISS_DELAY_TIME);
    }

    private void showReportActivity() {
        clueBottomSheetFragment.show(getSupportFragmentManager(), "ClueBottomFragment");
    }

    /**
     * 显示我的条目栏
     */
    private void showMyItem() {
        mTintManager.setStatusBarTintResource(R.drawable.my_status_bar_48);
        if (mCurrentTv != mMyItemTv) {
            mCurrentTv.setSelected(false);
            mMyItemTv.setSelected(true);
            mCurrentTv = mMyItemTv;
        }
        mCurrentPage = 1;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    /**
     * 显示录像条目栏
     */
    private void showVideoItem() {
        mTintManager.setStatusBarTintResource(R.drawable.bg_home_title);
        if (mCurrentTv != mVideoTv) {
            mCurrentTv.setSelected(false);
            mVideoTv.setSelected(true);
            mCurrentTv = mVideoTv;
        }
        mCurrentPage = 1;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    /**
     * 显示案件条目栏
     */
    private void showHomeItem() {
        mTintManager.setStatusBarTintResource(R.drawable.bg_home_title);
        if (mCurrentTv != mHomeItemTv) {
            mCurrentTv.setSelected(false);
            mHomeItemTv.setSelected(true);
            mCurrentTv = mHomeItemTv;
        }
        mCurrentPage = 0;
        mViewPager.setCurrentItem(mCurrentPage);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            addDocument();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {//用户点勾选不再提醒
            if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getString(R.string.request_permission_tag));
                dialog.setMessage(getString(R.string.need_read_sdcard_permission_tips));
                dialog.setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene == null) {
            return;
        }
        String path = scene.path;
        LogUtils.i("path = " + path + ", source = " + scene.source);
        if (scene.params != null) {
            NewsItemEntity newsItem = new NewsItemEntity();
            newsItem.setCaseId((String) scene.params.get("caseId"));
            newsItem.setColumnId((String) scene.params.get("columnId"));
            newsItem.setTitle((String) scene.params.get("title"));
            newsItem.setHtmlUrl((String) scene.params.get("htmlUrl"));
            newsItem.setOpenOrientation((String) scene.params.get("openOrientation"));
            newsItem.setIsAllowReply((String) scene.params.get("isAllowReply"));

            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("case_item", newsItem);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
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
    public void tokenOk() {
    }

    @Override
    public void tokenFail() {
    }

    @Override
    public void showUpdateDialog(boolean isForceUpdate, String updateDescription, String url) {
        mUpdateDialog = ViewUtils.showUpgradeDialog(isForceUpdate, updateDescription, this, (View v) -> {
            mDownloadUrl = url;
            mIsForceUpdate = isForceUpdate;
            if (!EasyPermissions.hasPermissions(Utils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this,
                        getString(R.string.need_read_sdcard_permission_tips),
                        124,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                downloadApk();
            }
        }, (View v) -> {
            if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
                mUpdateDialog.dismiss();
                mUpdateDialog = null;
            }
        });
    }

    @AfterPermissionGranted(124)
    private void downloadApk() {
        if (!mIsForceUpdate && mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        AppUtils.gotoDownloadApk(mDownloadUrl);
        mDownloadUrl = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TYPE_REQUEST_CLUE:
                if (resultCode == RESULT_OK) {
                    showReportActivity();
                }
                break;
            case TYPE_REQUEST_VIDEO:
                if (resultCode == RESULT_OK) {
                    showVideoItem();
                }
                break;
            case 1:
                if (data != null && resultCode == RESULT_OK && data.getBooleanExtra("intent_show_success_dialog", false)) {
                    provideClueSuccess();
                    //返回案件列表
                    showHomeItem();
                }
                break;
            case TYPE_REQUEST_LOGIN_CLUE:
                if (resultCode == RESULT_OK) {
                    String userSource = SPUtils.getInstance().getString("config_user_source");
                    if (TextUtils.isEmpty(userSource) || "100101".equals(userSource) || SPUtils.getInstance().getBoolean("config_last_user_idcard")) {
                        showReportActivity();
                    } else {
                        enterRealName(TYPE_REQUEST_CLUE);
                    }
                }
                break;
            case TYPE_REQUEST_LOGIN_VIDEO:
                if (resultCode == RESULT_OK) {
                    String userSource = SPUtils.getInstance().getString("config_user_source");
                    if (TextUtils.isEmpty(userSource) || TextUtils.isEmpty(userSource) || "100101".equals(userSource) || SPUtils.getInstance().getBoolean("config_last_user_idcard")) {
                        showVideoItem();
                    } else {
                        enterRealName(TYPE_REQUEST_VIDEO);
                    }
                }
                break;
            default:
                mViewPager.setCurrentItem(mCurrentPage);
                break;
        }

    }

    private void gotoLoginActivity(int type) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("goto_main", false);
        startActivityForResult(intent, type);
    }

    @Override
    public void onBackPressed() {
        if (!moveTaskToBack(false)) {
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (mFirstBack) {
                ToastUtils.showShort(R.string.drop_out);
                mFirstBack = false;

                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mFirstBack = true;
                    }
                }, 2500);
            } else {
                if (!this.isFinishing()) {
                    MobclickAgent.onKillProcess(this);
                    finish();
                    System.exit(0);
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mGisUtils != null) {
            mGisUtils.destory();
            mGisUtils = null;
        }
        super.onDestroy();
    }

    long[] mHits = new long[2];

    public LinearLayout getHomeLayout() {
        return mHomeContentLl;
    }


    @Override
    public void onGetScoreAndLevelInfoSuccess(UserLevelEntity userLevelEntity) {
        EventBus.getDefault().post(userLevelEntity, "score_level_tag");
        if (userLevelEntity.getLogsCount() > 0) {
            mMsgMyTv.setVisibility(View.VISIBLE);
        } else {
            mMsgMyTv.setVisibility(View.GONE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "token_invalid_tag")
    public void TokenInvalid(EmptyEntity cs) {
        String uid = SPUtils.getInstance().getString("uid");
    }

    @Override
    public void onLocateStart() {

    }

    // 继续定位 连续定位时返回
    @Override
    public void onLocateOK(AMapLocation location) {
        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        String address = TextUtils.isEmpty(location.getAddress()) ? getResources().getString(R.string.map_unknown_location) : location.getAddress();

        mPresenter.addDocument(mCurrentLatLng, address);
        LogUtils.i("cxm", "time = " + TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss"));
    }

    // 定位失败
    @Override
    public void onLocateFail(int errorCode) {

    }

}
