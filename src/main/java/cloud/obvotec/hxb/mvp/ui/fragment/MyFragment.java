/*
 * Drives the profile tab of the main screen. It shows the login state, avatar, nickname, level,
 * score, sign-in state and unread message count, and routes taps to other screens, most of which
 * first send a logged-out user to login. Level and score data arrive through an EventBus
 * subscriber, which caches them in fields that the level and score screens later read. Sign-in
 * goes through the presenter, which answers with signSuccess or signFail. Sharing opens a popup
 * whose platform callbacks use a ShareUtils instance made in shareAPP. A share reward is reported
 * from a completion listener and from a delayed check run on each onStart.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.LoadAvatarUtils;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.app.utils.ShareUtils;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.di.component.DaggerMyComponent;
import cloud.obvotec.hxb.di.module.MyModule;
import cloud.obvotec.hxb.mvp.contract.MyContract;
import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.presenter.MyPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MapNearbyActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyLevelActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyReportActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyScoreActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreShopBuidingActivity;
import cloud.obvotec.hxb.mvp.ui.widget.CircleImageView;
import cloud.obvotec.hxb.mvp.ui.widget.popup.SharePopWindow;
import cloud.lanvotia.safeguard.common.utils.LocationUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Acts as the MVP view for MyPresenter, as the listener for share-popup platform taps, and as the
 * callback that PermissionUtils calls once a permission is granted.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, SharePopWindow.onPlatformClickListener, PermissionUtils.HasPermission {

    @BindView(R.id.root)
    LinearLayout mRoot;

    @BindView(R.id.user_avatar_iv)
    CircleImageView mUserAvatarImg;
    @BindView(R.id.login_right_arrow_iv)
    ImageView mLoginRightArrowIv;
    @BindView(R.id.top_sign_iv)
    ImageView mTopSignIv;
    @BindView(R.id.top_my_level)
    TextView mTopMyLevel;
    @BindView(R.id.top_my_score)
    TextView mTopMyScore;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    @BindView(R.id.item_my_level)
    TextView mItemMyLevel;
    @BindView(R.id.item_my_score)
    TextView mItemMyScore;

    @BindView(R.id.my_fragment_item_my_score)
    RelativeLayout mMyFragmentItemMyScore;
    @BindView(R.id.my_fragment_item_my_level)
    RelativeLayout mMyFragmentItemMyLevel;
    @BindView(R.id.my_fragment_item_score_use)
    TextView mMyFragmentItemScoreUse;
    @BindView(R.id.my_fragment_item_clue)
    TextView mClueLayout;
    @BindView(R.id.my_fragment_item_police)
    TextView mPoliceLayout;
    @BindView(R.id.my_fragment_item_share)
    TextView mShareLayout;
    @BindView(R.id.my_fragment_item_setting)
    TextView mSettingLayout;
    @BindView(R.id.my_header_rl)
    RelativeLayout mMyHeaderRl;
    @BindView(R.id.top_level_and_score_ll)
    LinearLayout mTopLevelAndScoreLl;
    @BindView(R.id.my_msg_tv)
    TextView mMyMsgTv;

    /**
     * Guards the sign icon against repeated taps. It is set on the first tap, and only onStart and
     * signFail clear it, so after a successful sign it stays set until the fragment starts again.
     */
    private boolean mHasClickSign;
    /**
     * Defaults to false until hasSign runs, so a tap on the sign icon before any event arrives
     * sends a sign request rather than opening the sign screen.
     */
    private boolean mHadSignToday;
    /**
     * These cached values stay at zero, and mLevelDesc stays null, until hasSign receives an
     * event. The level and score screens are launched with whatever is cached at that moment.
     */
    private int mMylevel;
    private int mLevelExperience;
    private int mMyScore;
    private int mTotalExperience;
    private String mLevelDesc;

    /**
     * Request code passed to startActivityForResult when the login screen is opened.
     */
    private final static int GOTO_LOGIN = 0x11;
    private Context mContext;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyComponent.builder().appComponent(appComponent).myModule(new MyModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that click handlers and callbacks can build intents.
        mContext = context;
    }

    private static final int CHECK_APP_SHARE = 0x12;
    private String mShareImage = UrlConstant.SHARE_LOGO;
    private String mShareUrl = UrlConstant.APP_SHARE_URL;
    /**
     * Stays null until shareAPP first runs. checkCaseShare tests for null, while the platform
     * callbacks use it directly because they can only fire from the popup that shareAPP creates
     * after assigning it.
     */
    ShareUtils mShareUtils;

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the guard each time the fragment starts lets the user tap the sign icon again
        // after returning from another screen.
        mHasClickSign = false;
        // Schedules checkCaseShare to run 150 ms later through mHandle rather than running it
        // inline.
        mHandle.sendEmptyMessageDelayed(CHECK_APP_SHARE, 150);
    }

    /**
     * Bound to the looper of the thread that initialises the fragment's fields. Only the
     * CHECK_APP_SHARE message is acted on.
     */
    private Handler mHandle = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHECK_APP_SHARE) {
                checkCaseShare();
            }
        }
    };

    /**
     * Reports a share of type "2" only when three things hold: a ShareUtils exists, it reports a
     * WeChat or QQ success, and a non-empty "uid" is stored. Otherwise it does nothing.
     */
    private void checkCaseShare() {
        if (mShareUtils != null) {
            if (mShareUtils.isShareToWeChatSuccess() || mShareUtils.isShareToQQSuccess()) {
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    mPresenter.share("2", null);
                }
            }
        }
    }

    @OnClick({R.id.my_fragment_item_clue, R.id.my_fragment_item_police, R.id.my_fragment_item_share,
            R.id.my_fragment_item_setting, R.id.user_avatar_iv, R.id.top_sign_iv, R.id.my_header_rl,
            R.id.top_my_level, R.id.top_my_score, R.id.my_fragment_item_my_score, R.id.my_fragment_item_my_level,
            R.id.my_fragment_item_score_use, R.id.my_msg_ll})
    public void itemClickListener(View view) {
        // Most items check the "has_login" flag first. top_my_score and top_my_level do not,
        // because their container is made visible only for a logged-in user in onResume.
        switch (view.getId()) {
            case R.id.my_msg_ll:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    startActivity(new Intent(mContext, MyMessageActivity.class));
                }
                break;
            case R.id.my_fragment_item_my_score:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    gotoMyScoreActivity();
                }
                break;
            case R.id.top_my_score:
                gotoMyScoreActivity();
                break;
            case R.id.my_fragment_item_my_level:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    gotoMyLevelActivity();
                }
                break;
            case R.id.top_my_level:
                gotoMyLevelActivity();
                break;
            case R.id.user_avatar_iv:
            case R.id.my_fragment_item_setting:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    startActivity(new Intent(mContext, MySettingsActivity.class));
                }
                break;
            // When not yet signed today, the presenter sends the sign request and later calls
            // signSuccess or signFail. When already signed, the sign screen opens with no entity.
            // While mHasClickSign is set, further taps do nothing.
            case R.id.top_sign_iv:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else if (!mHasClickSign) {
                    mHasClickSign = true;
                    if (!mHadSignToday) {
                        mPresenter.sign();
                    } else {
                        gotoSignActivity(null);
                    }
                }
                break;
            // The header reacts only when the user is logged out. For a logged-in user, a tap here
            // is ignored.
            case R.id.my_header_rl:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                }
                break;
            case R.id.my_fragment_item_share:
                shareAPP();
                break;
            // The permission request starts first, and doNext opens the nearby map once it is
            // granted. The GPS check runs straight after, whatever the permission outcome, and
            // opens the system GPS settings if GPS is off.
            case R.id.my_fragment_item_police:
                checkLocationPerm();
                boolean hasSetGPS = LocationUtils.isGpsEnabled();
                if (!hasSetGPS)
                    LocationUtils.openGpsSettings();
                break;
            case R.id.my_fragment_item_clue: //我的举报
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    startActivity(new Intent(mContext, MyReportActivity.class));
                }
                break;
            case R.id.my_fragment_item_score_use:
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                } else {
                    startActivity(new Intent(mContext, ScoreShopBuidingActivity.class));
                }
                break;
        }
    }

    /**
     * Packs the cached level fields into a MyLevelEntity extra. Without a prior hasSign event, the
     * entity carries zeros and a null description.
     */
    private void gotoMyLevelActivity() {
        Intent intent = new Intent(mContext, MyLevelActivity.class);
        MyLevelEntity mMyLevelEntity = new MyLevelEntity();
        mMyLevelEntity.setLevel(mMylevel);
        mMyLevelEntity.setTotalExperience(mTotalExperience);
        mMyLevelEntity.setLevelExperience(mLevelExperience);
        mMyLevelEntity.setUserLevelDesc(mLevelDesc);
        intent.putExtra("my_level_entity", mMyLevelEntity);
        startActivity(intent);
    }

    private void gotoMyScoreActivity() {
        Intent intent = new Intent(mContext, MyScoreActivity.class);
        // The score is sent as a decimal string, so a cached 0 is passed as "0".
        intent.putExtra("my_score", String.valueOf(mMyScore));
        startActivity(intent);
    }

    /**
     * The location request code must match the check in doNext: once the permission is granted,
     * this method runs again and doNext opens the nearby map.
     */
    @AfterPermissionGranted(PermissionUtils.REQUEST_LOCATION)
    public void checkLocationPerm() {
        // This fragment is passed twice: as the permission host and as the HasPermission callback
        // that receives doNext.
        PermissionUtils.locationTask(this, this);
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

    }

    /**
     * Runs on the main thread for events posted with the "score_level_tag" tag. It refreshes the
     * sign icon, both level and score displays and the message badge, and caches the values for
     * the launch helpers.
     */
    @Subscriber(tag = "score_level_tag", mode = ThreadMode.MAIN)
    public void hasSign(UserLevelEntity userLevelEntity) {
        mHadSignToday = userLevelEntity.isHadSignToday();
        if (!mHadSignToday) {
            mTopSignIv.setImageResource(R.drawable.my_unsign_icon);
        } else {
            mTopSignIv.setImageResource(R.drawable.my_sign_icon);
        }
        mMylevel = userLevelEntity.getLevel();
        mTotalExperience = userLevelEntity.getTotalExperience();
        mLevelExperience = userLevelEntity.getLevelExperience();
        mLevelDesc = userLevelEntity.getUserLevelDesc();
        mMyScore = userLevelEntity.getAvailableScore();

        mTopMyLevel.setText(mLevelDesc);
        mTopMyScore.setText(String.valueOf(mMyScore));
        // Saves the available score under "my_score" in SPUtils, so it can be read outside this
        // fragment.
        SPUtils.getInstance().put("my_score", mMyScore);

        mItemMyLevel.setText(mLevelDesc);
        mItemMyScore.setText(String.valueOf(mMyScore));

        // The badge shows the exact count up to 99 and "99+" from 100 upwards. For example, 5
        // shows "5", 99 shows "99" and 150 shows "99+". A count of zero or below hides the badge
        // with INVISIBLE, so its space in the layout is kept.
        int count = userLevelEntity.getLogsCount();
        if (count > 0) {
            mMyMsgTv.setVisibility(View.VISIBLE);
            String showCount = "";
            if (count < 100) {
                // Appending the int to an empty string gives its decimal text.
                showCount = showCount + count;
            } else {
                showCount = "99+";
            }
            mMyMsgTv.setText(showCount);
        } else {
            mMyMsgTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void signSuccess(SignEntity signEntity) {
        gotoSignActivity(signEntity);
    }

    /**
     * Clearing the guard on failure lets the user tap the sign icon again to retry.
     */
    @Override
    public void signFail() {
        mHasClickSign = false;
    }

    @Override
    public void getStorageFail() {

    }

    @Override
    public void getStorageSuccess() {
        // Reloads the avatar into the header once the presenter reports that storage is available.
        LoadAvatarUtils.updateAvatar(mUserAvatarImg);
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void shareFail() {

    }

    @Override
    public void qqClick() {
        mShareUtils.qqShare(getString(R.string.app_name), getString(R.string.share_text), mShareImage, mShareUrl);
    }

    @Override
    public void qzoneClick() {
        mShareUtils.qZoneShare(getString(R.string.app_name), getString(R.string.share_text), mShareImage, mShareUrl);
    }

    @Override
    public void wechatClick() {
        mShareUtils.wechatShare(getString(R.string.app_name), getString(R.string.share_text), mShareImage, mShareUrl);
    }

    @Override
    public void wechatMomentsClick() {
        mShareUtils.wechatMomentsShare(getString(R.string.share_text), getString(R.string.share_text), mShareImage, mShareUrl);
    }

    @Override
    public void weiboClick() {
        mShareUtils.weiboShare(getString(R.string.app_name), getString(R.string.share_text), mShareImage, mShareUrl);
    }

    @Override
    public void doNext(int requestCode) {
        // Only the location request code is handled. Any other granted request is ignored.
        if (PermissionUtils.REQUEST_LOCATION == requestCode) {
            startActivity(new Intent(mContext, MapNearbyActivity.class));
            return;
        }

    }

    private void gotoLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Passes "goto_main" as false and uses GOTO_LOGIN as the request code, so any result comes
        // back to this fragment.
        intent.putExtra("goto_main", false);
        startActivityForResult(intent, GOTO_LOGIN);
    }

    private void gotoSignActivity(SignEntity signEntity) {
        Intent intent = new Intent(mContext, DailySignActivity.class);
        // The entity is null when the user had already signed today, and in that case the sign
        // screen gets no "sign_entity" extra.
        if (signEntity != null) {
            intent.putExtra("sign_entity", signEntity);
        }
        startActivity(intent);
    }

    private void shareAPP() {
        // Each call replaces the previous ShareUtils. The popup is anchored to MainActivity's home
        // layout, so the cast throws if the fragment is hosted by any other activity.
        mShareUtils = new ShareUtils();
        SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), ((MainActivity) getActivity()).getHomeLayout(), R.layout.pop_share);
        sharePopWindow.showPopupWindow();
        sharePopWindow.setOnPlatformClickListener(this);
        // When the share completes, a share of type "2" is reported only if a non-empty "uid" is
        // stored, the same rule that checkCaseShare applies.
        mShareUtils.setOnCompleteListener(new ShareUtils.OnCompleteListener() {
            @Override
            public void share() {
                String uid = SPUtils.getInstance().getString("uid");
                if (!TextUtils.isEmpty(uid)) {
                    mPresenter.share("2", null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt from the "has_login" flag each time the fragment resumes. When
        // logged out, the avatar is reset and the item level and score texts are cleared. The top
        // level and score texts are not cleared, only hidden with their container.
        if (SPUtils.getInstance().getBoolean("has_login")) {
            String username = SPUtils.getInstance().getString("config_last_user_nickname");
            mUserNameTv.setText(username);
            mLoginRightArrowIv.setVisibility(View.GONE);
            mTopSignIv.setVisibility(View.VISIBLE);
            LoadAvatarUtils.updateAvatar(mUserAvatarImg);
            mTopLevelAndScoreLl.setVisibility(View.VISIBLE);
        } else {
            mUserNameTv.setText(R.string.my_login_tips_text);
            mTopLevelAndScoreLl.setVisibility(View.GONE);
            mLoginRightArrowIv.setVisibility(View.VISIBLE);
            mTopSignIv.setVisibility(View.GONE);
            mUserAvatarImg.setImageResource(R.drawable.default_avatar);
            mItemMyScore.setText("");
            mItemMyLevel.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from the default EventBus stops hasSign from receiving events once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
