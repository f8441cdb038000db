/*
 * Shows the daily sign-in web page in an X5WebView built in code, with a progress bar that a
 * Handler tick loop partly simulates and a retry panel for failures. initData builds the web view
 * and starts the load. onPageStarted starts the 100 ms tick loop, onProgressChanged merges real
 * progress into the bar and ends the loop at 100, and onPageFinished attaches the web view to
 * mRoot and schedules the strategy script. A timeout after 200 ticks or a load error destroys the
 * web view and shows mEmptyLayout, whose retry button builds a fresh one. After the enter
 * animation, a sign result passed in the Intent is shown once in a dialog.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.JsUtils;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.di.component.DaggerDailySignComponent;
import cloud.obvotec.hxb.di.module.DailySignModule;
import cloud.obvotec.hxb.mvp.contract.DailySignContract;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.presenter.DailySignPresenter;
import cloud.obvotec.hxb.mvp.ui.widget.X5WebView;
import cloud.obvotec.hxb.mvp.ui.widget.dialog.SignStrategyDialog;
import cloud.obvotec.hxb.mvp.ui.widget.dialog.SignSuccessDialog;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DailySignActivity extends BaseActivity<DailySignPresenter> implements DailySignContract.View {

    @BindView(R.id.load_pbar)
    ProgressBar mLoadPbar;
    @BindView(R.id.sign_root)
    LinearLayout mRoot;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    /**
     * Created in initWebView rather than taken from the layout, and set back to null by
     * removeWebView, so every use checks for null.
     */
    X5WebView mX5WebView;
    /**
     * Intent extra key for a Serializable SignEntity; when it is present, initDialog shows that
     * entity in the success dialog.
     */
    public static final String SIGN_ENTITY = "sign_entity";
    private static final int SIGN_STRATEGY = 0x12;
    /**
     * Value shown on the bar. Each tick raises it by 1 up to 90, and real progress replaces it
     * only when higher, so the bar never moves backwards. It is reset to 0 when loading ends or
     * fails.
     */
    private int mProgressCount = 0;
    /**
     * Number of 100 ms ticks since the page started; 200 ticks, about 20 seconds, count as a
     * timeout.
     */
    private int mConnectTime = 0;
    private static final int MSG_WHAT_CONNECT_NETWORK = 0x11;
    /**
     * onEnterAnimationComplete can fire again later, so this flag limits the success dialog to the
     * first time.
     */
    private boolean mIsFirstIn = true;
    private String mSignUrl = UrlConstant.DAILY_SIGN_URL;

    /**
     * Bound to the looper of the thread that creates the activity; it runs the timeout and
     * progress tick loop and the delayed strategy script.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_WHAT_CONNECT_NETWORK:
                    // Timeout: after 200 ticks the web view is torn down and the retry panel is
                    // shown, but only if the page is still below 100. Either way the counters
                    // reset, and the loop stops because no next tick is posted.
                    if (mConnectTime >= 200) {
                        if (mX5WebView != null) {
                            if (mX5WebView.getProgress() < 100) {
                                removeWebView();
                                showRetry();
                            }
                        }
                        mConnectTime = 0;
                        mProgressCount = 0;
                        return;
                    }
                    // Example: after 50 ticks (5 s) with no higher real progress, the bar shows
                    // 50. It stops at 90, so only real progress can take it to 100.
                    if (mProgressCount < 90) {
                        mProgressCount += 1;
                        mLoadPbar.setProgress(mProgressCount);
                    }
                    mConnectTime += 1;
                    // Posting the next tick keeps the loop alive. Progress reaching 100,
                    // onReceivedError and onDestroy end it by removing pending ticks.
                    mHandle.sendEmptyMessageDelayed(MSG_WHAT_CONNECT_NETWORK, 100);
                    break;
                case SIGN_STRATEGY: {
                    if (mX5WebView != null) {
                        // Loads whatever JsUtils.signStrategy() returns into the page;
                        // onPageFinished posts this message with a 100 ms delay.
                        mX5WebView.loadUrl(JsUtils.signStrategy());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDailySignComponent.builder()
                .appComponent(appComponent)
                .dailySignModule(new DailySignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_daily_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.sign_text);
        initWebView();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        if (mIsFirstIn) {
            initDialog();
            mIsFirstIn = false;
        }
    }

    private void initDialog() {
        Serializable extra = getIntent().getSerializableExtra(SIGN_ENTITY);
        if (null != extra) {
            SignEntity signEntity = (SignEntity) extra;
            showSuccessDialog(signEntity);
        }
    }

    /**
     * The bar and the retry panel are driven by the web view callbacks, so the presenter's loading
     * hooks do nothing here.
     */
    @Override
    public void showLoading(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
    }


    private void showSuccessDialog(SignEntity signEntity) {
        SignSuccessDialog successDialog = new SignSuccessDialog(this);
        successDialog.setSignDescTv(signEntity);
        successDialog.setNegativeListener(null);
        successDialog.show();
    }

    private void initWebView() {
        mX5WebView = new X5WebView(this);
        WebSettings webSetting = mX5WebView.getSettings();
        // Password saving is off and the cache is bypassed, so each load fetches the page from the
        // network.
        webSetting.setSavePassword(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Uri uri = Uri.parse(s);
                // js://webview?signStrategy=... 由页面发起，弹出签到攻略对话框
                if (uri.getScheme().equals("js")) {
                    if (uri.getAuthority().equals("webview")) {
                        if (!TextUtils.isEmpty(uri.getQueryParameter("signStrategy"))) {
                            showSignStrategyDialog();
                        }
                    }
                } else {
                    webView.loadUrl(s);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadPbar.setVisibility(View.VISIBLE);
                // Resets the tick count and restarts the loop. Removing pending ticks first stops
                // a redirect or a second page start from running two loops at once.
                mConnectTime = 0;
                if (null != mHandle) {
                    mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
                    mHandle.sendEmptyMessage(MSG_WHAT_CONNECT_NETWORK);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                webSetting.setBlockNetworkImage(false);
                LogUtils.i("url = " + s);
                // A timeout or an error may already have destroyed the web view before this
                // callback arrives.
                if (mX5WebView == null) {
                    return;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mX5WebView.setLayoutParams(layoutParams);
                // The web view joins the layout only after a page finishes. The parent check keeps
                // later finishes, such as one after in-page navigation, from adding it twice,
                // which addView would reject with an exception.
                if (mX5WebView.getParent() == null) {
                    mRoot.addView(mX5WebView);
                }
                // The strategy script runs 100 ms after each finished page, through the
                // SIGN_STRATEGY case of the handler.
                mHandle.sendEmptyMessageDelayed(SIGN_STRATEGY, 100);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtils.i("description = " + description + ", failingUrl = " + failingUrl);
                if (null != mHandle) {
                    // Stops the tick loop before the teardown, so no further ticks run while the
                    // retry panel is showing.
                    mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
                }
                removeWebView();
                showRetry();
                mConnectTime = 0;
                mProgressCount = 0;
            }

        });
        mX5WebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                mLoadPbar.setProgress(progress);
                // Keeps the bar from moving backwards. With mProgressCount at 60 from ticks and
                // real progress at 30, the bar stays at 60; at real progress 75 it moves to 75.
                if (mProgressCount < progress) {
                    mProgressCount = progress;
                }
                mLoadPbar.setProgress(mProgressCount);
                // Completion hides the bar, ends the simulated loop and resets both counters, so
                // the next page start begins from 0.
                if (progress == 100) {
                    mLoadPbar.setVisibility(View.GONE);
                    if (null != mHandle) {
                        mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
                    }
                    mConnectTime = 0;
                    mProgressCount = 0;
                }
            }
        });
        // Passes the stored token and uid to X5WebView.syncCookie for the sign URL. This runs
        // before loadUrl; moved after it, the first request could go out before the sync.
        X5WebView.syncCookie(mSignUrl, SPUtils.getInstance().getString("token"),
                SPUtils.getInstance().getString("uid"));
        mX5WebView.loadUrl(mSignUrl);
    }

    private void showSignStrategyDialog() {
        SignStrategyDialog signStrategyDialog = new SignStrategyDialog(this);
        signStrategyDialog.setNegativeListener(null);
        signStrategyDialog.show();
    }

    @OnClick({R.id.head_left_iv, R.id.retry_network_tv})
    public void onViewClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.retry_network_tv: {
                // Retry hides the panel and builds a new web view; the old one was already
                // destroyed by removeWebView before the panel was shown.
                mEmptyLayout.setVisibility(View.GONE);
                initWebView();
                break;
            }
            default:
                break;
        }
    }

    private void showRetry() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mLoadPbar.setVisibility(View.GONE);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Stops loading, detaches the web view from its parent, destroys it and nulls the field. A
     * call made when the field is already null does nothing.
     */
    private void removeWebView() {
        if (mX5WebView != null) {
            mX5WebView.stopLoading();
            if (mX5WebView.getParent() != null) {
                ViewGroup vg = (ViewGroup) mX5WebView.getParent();
                vg.removeView(mX5WebView);
            }
            mX5WebView.destroy();
            mX5WebView = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the handler makes the null checks in the page callbacks skip posting ticks after
        // destruction. The web view is then destroyed before the base class runs its own teardown.
        if (null != mHandle) {
            mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
            mHandle = null;
        }
        removeWebView();
        super.onDestroy();
    }
}
