/*
 * Shows a full-screen splash page, then picks the next step from the login data saved in SPUtils.
 * If both "token" and "uid" are saved, it asks the injected TokenPresenter to check the token and
 * waits for tokenOk or tokenFail. Otherwise it records "has_login" as false and moves on at once.
 * Each of these three paths ends in gotoMainPage, which keeps the splash visible for at least
 * APP_START_DELAY_TIME, counted from initData, before opening MainActivity and finishing. Delayed
 * launches posted on mHandler are cancelled in onDestroy.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.JPushUtils;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.di.component.DaggerSplashComponent;
import cloud.obvotec.hxb.di.module.TokenModule;
import cloud.obvotec.hxb.mvp.contract.TokenContract;
import cloud.obvotec.hxb.mvp.presenter.TokenPresenter;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class SplashActivity extends BaseActivity<TokenPresenter> implements TokenContract.View{
    private long mStartTime;
    /**
     * Created with the no-argument constructor during field setup, so it posts to the looper of
     * the thread building the activity, which is the main thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Minimum splash display time in milliseconds, measured from mStartTime.
     */
    private static final int APP_START_DELAY_TIME = 1500;//开屏页最短显示时长

    /**
     * Builds the splash Dagger component with a TokenModule bound to this view and injects
     * mPresenter, which gotoNextUI needs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .tokenModule(new TokenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the content view is set, so both window
        // changes happen here, before the layout id is handed back.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.splash_layout_red;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Recorded before the token check starts, so gotoMainPage can subtract the time that check
        // took from the minimum display time.
        mStartTime = System.currentTimeMillis();
        gotoNextUI();
    }

    /**
     * 跳转下一个页面
     */
    public void gotoNextUI() {
        LogUtils.i("token present = "+ !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))+", uid = "+SPUtils.getInstance().getString("uid"));
        // TextUtils.isEmpty treats null as empty, so a missing key and an empty value both fall
        // into the no-login branch.
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && !TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            mPresenter.checkUpdateToken();
        } else {
            SPUtils.getInstance().put("has_login",false);
            gotoMainPage();
        }
    }

    public boolean isFirstLaunch() {
        return SPUtils.getInstance().getBoolean("first_start_app", true);
    }

    private void gotoMainPage() {
        // Example: if the token check answers after 400 ms, the launch is posted 1100 ms later. If
        // it answers after 2000 ms, the home page starts at once.
        int time = (int) (System.currentTimeMillis() - mStartTime);
        if (time < APP_START_DELAY_TIME) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startHomeActivity();
                }

            }, APP_START_DELAY_TIME - time);
        } else {
            startHomeActivity();
        }
    }

    private void startHomeActivity() {
        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, MainActivity.class);
        // Combined with finish(), this keeps the splash page out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any launch still pending on mHandler, so a splash destroyed during the wait does
        // not start MainActivity afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Uses the same minimum-display timing as gotoMainPage, but posts on a new Handler and ends in
     * GuideActivity.
     */
    private void gotoGuidePage() {
        int time = (int) (System.currentTimeMillis() - mStartTime);
        if (time < APP_START_DELAY_TIME) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGuideActivity();
                }

            }, APP_START_DELAY_TIME - time);
        } else {
            startGuideActivity();
        }
    }

    private void startGuideActivity() {
        Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The splash page shows no loading or message UI, so these view callbacks do nothing.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void tokenOk() {
        gotoMainPage();
    }

    @Override
    public void tokenFail() {
        // A failed check does not block startup. After the alias removal and SaveUtils.clear, the
        // flow continues exactly as it does on success.
        JPushUtils.deleteAlias();
        SaveUtils.clear();
        gotoMainPage();
    }
}
