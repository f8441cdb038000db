/*
 * Loads the page at UrlConstant.LEVEL_INTRO_URL into an X5WebView that is built in code and added
 * to mRoot only after the page has finished loading. After each page start, a Handler ticks every
 * 100 ms. Each tick nudges the progress bar up to 90 and counts ticks in mConnectTime. After 200
 * ticks, if the page is still below 100 percent, the web view is torn down and the retry layout is
 * shown. Real progress from the chrome client overrides the fake count, and reaching 100 or a load
 * error stops the ticks and resets both counters. Scrolling toggles the floating header and the
 * status-bar tint, and tapping retry rebuilds the web view from scratch.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.di.component.DaggerLevelIntroComponent;
import cloud.obvotec.hxb.di.module.LevelIntroModule;
import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;
import cloud.obvotec.hxb.mvp.presenter.LevelIntroPresenter;
import cloud.obvotec.hxb.mvp.ui.widget.ObservableScrollView;
import cloud.obvotec.hxb.mvp.ui.widget.ScrollViewListener;
import cloud.obvotec.hxb.mvp.ui.widget.X5WebView;
import cloud.lanvotia.safeguard.common.utils.LogUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 说明：等级说明
 */
public class LevelIntroActivity extends BaseActivity<LevelIntroPresenter> implements LevelIntroContract.View,  ScrollViewListener {
	@BindView(R.id.head_left_iv) TextView         mHeadLeftIv;
	@BindView(R.id.load_pbar) ProgressBar         mLoadPbar;
	@BindView(R.id.root) LinearLayout             mRoot;
	/**
	 * Not bound from the layout. It is created in initWebView and set back to null by
	 * removeWebView, which is why the handler and onPageFinished check it for null.
	 */
	X5WebView mX5WebView;
	@BindView(R.id.scrollview) ObservableScrollView mScrollview;
	@BindView(R.id.float_head_left_iv) TextView    mFloatHeadLeftIv;
	@BindView(R.id.float_header_rl) RelativeLayout mFloatHeaderRl;
	@BindView(R.id.retry_network_tv) TextView      mRetryNetworkTv;
	@BindView(R.id.empty_layout) LinearLayout      mEmptyLayout;
	@BindView(R.id.status_bar_holder) View         mStatusBarHolder;

	private String              mUrl             = UrlConstant.LEVEL_INTRO_URL;
	/**
	 * Value shown on the progress bar. Handler ticks raise it up to 90 and real progress raises it
	 * further; it only goes down through the resets to 0.
	 */
	private int                 mProgressCount   = 0;
	/**
	 * Number of 100 ms ticks since the last page start; reaching 200 marks the timeout.
	 */
	private int                 mConnectTime     = 0;
	private static final int    MSG_WHAT_CONNECT_NETWORK = 17;
	private              Handler mHandle          = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_WHAT_CONNECT_NETWORK) {
				// Timeout branch: 200 ticks × 100 ms is about 20 s. A page still below 100 percent
				// is abandoned, and no new message is sent, so the tick chain ends here.
				if (mConnectTime >= 200) {
					if (mX5WebView != null && mX5WebView.getProgress() < 100) {
						removeWebView();
						showRetry();
					}
					mConnectTime = 0;
					mProgressCount = 0;
				} else {
					// Starting from 0, the fake bar reaches 90 after 90 ticks (about 9 s) and then
					// waits for real progress.
					if (mProgressCount < 90) {//假数据，当进度为90时，停止
						mProgressCount++;
						mLoadPbar.setProgress(mProgressCount);
					}
					mConnectTime++;
					// Reschedules the next tick; the chain keeps going until the timeout branch or
					// a removeMessages call ends it.
					mHandle.sendEmptyMessageDelayed(MSG_WHAT_CONNECT_NETWORK, 100);
				}
			}
		}
	};

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerLevelIntroComponent.builder()
				.appComponent(appComponent)
				.levelIntroModule(new LevelIntroModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_level_intro;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		mTintManager.setStatusBarTintResource(R.color.color_FF9953);

		mScrollview.setScrollViewListener(this);

		initWebView();
	}

	/**
	 * Builds a fresh web view, wires its clients and starts loading mUrl. Runs from initData and
	 * again on retry, by which time removeWebView has already destroyed the previous view.
	 */
	private void initWebView() {
		mX5WebView = new X5WebView(this);

		final WebSettings webSetting = mX5WebView.getSettings();
		webSetting.setSavePassword(false);
		// Turns off password saving and disables the cache, so each load fetches the page from the
		// network.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

		mX5WebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
				// Loads every link in this same web view; returning true tells the view the URL
				// has been handled here.
				webView.loadUrl(s);
				return true;
			}

			@Override
			public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
				super.onPageStarted(webView, s, bitmap);
				mLoadPbar.setVisibility(View.VISIBLE);
				// Removes pending ticks before sending a new one so only one chain runs, and the
				// timeout count restarts from zero.
				mConnectTime = 0;
				if (mHandle != null) {
					mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
					mHandle.sendEmptyMessage(MSG_WHAT_CONNECT_NETWORK);
				}

			}

			@Override
			public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
				super.onPageFinished(webView, s);
				webSetting.setBlockNetworkImage(false);
				LogUtils.i("url = " + s);
				// A timeout or error may already have destroyed the view before this callback
				// arrives.
				if (mX5WebView == null) {
					return;
				}

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
																				 ViewGroup.LayoutParams.WRAP_CONTENT);
				mX5WebView.setLayoutParams(params);
				// Adds the view to the layout only once; later page finishes, for example after
				// following a link, just reapply the layout params.
				if (mX5WebView.getParent() == null) {
					mRoot.addView(mX5WebView);
				}
			}

			@Override
			public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
				super.onReceivedError(webView, errorCode, description, failingUrl);
				LogUtils.i("description = " + description + ", failingUrl = " + failingUrl);
				// A load error stops the tick chain, discards the web view, shows the retry layout
				// and resets the counters for the next attempt.
				if (mHandle != null) {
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
			public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
				super.onProgressChanged(webView, i);
				mLoadPbar.setProgress(i);
				// The bar shows the larger of real progress and the tick count, so it never moves
				// backwards: ticks at 40 with real progress 25 show 40, while real progress 60
				// shows 60.
				if (mProgressCount < i) {
					mProgressCount = i;
				}
				mLoadPbar.setProgress(mProgressCount);
				// Page complete: hides the bar, stops ticking and resets the counters so the next
				// page start begins fresh.
				if (i == 100) {
					mLoadPbar.setVisibility(View.GONE);
					if (mHandle != null) {
						mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
					}
					mConnectTime = 0;
					mProgressCount = 0;
				}
			}
		});

		mX5WebView.loadUrl(mUrl);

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
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
		LogUtils.i("x = " + x + ", y = " + y + ", oldx = " + oldx + ", oldy = " + oldy);
		// Any scroll below the top shows the floating header with the title tint; back at the top,
		// the header hides and the top colour returns.
		if (y > 0) {
			mTintManager.setStatusBarTintResource(R.drawable.bg_home_title);
			mFloatHeaderRl.setVisibility(View.VISIBLE);
		} else if (y <= 0) {
			mTintManager.setStatusBarTintResource(R.color.level_intro_top_bg);
			mFloatHeaderRl.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		// Pending ticks are removed before the handler is dropped, so no tick runs after teardown;
		// the web view is then released.
		if (mHandle != null) {
			mHandle.removeMessages(MSG_WHAT_CONNECT_NETWORK);
			mHandle = null;
		}
		removeWebView();

		super.onDestroy();
	}

	@OnClick({R.id.float_head_left_iv, R.id.head_left_iv, R.id.retry_network_tv})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.head_left_iv:
			case R.id.float_head_left_iv:
				finish();
				break;
			case R.id.retry_network_tv:
				// Retry needs a brand-new web view because the failed one was destroyed.
				mEmptyLayout.setVisibility(View.GONE);
				initWebView();

				break;
		}
	}

	private void showRetry() {
		mEmptyLayout.setVisibility(View.VISIBLE);
		mLoadPbar.setVisibility(View.GONE);
	}

	/**
	 * Stops loading, detaches the view from its parent, destroys it and clears the field; a second
	 * call does nothing because the field is then null.
	 */
	private void removeWebView() {
		if (mX5WebView != null) {
			mX5WebView.stopLoading();
			if (mX5WebView.getParent() != null) {
				((ViewGroup) mX5WebView.getParent()).removeView(mX5WebView);
			}
			mX5WebView.destroy();
			mX5WebView = null;
		}
	}
}
