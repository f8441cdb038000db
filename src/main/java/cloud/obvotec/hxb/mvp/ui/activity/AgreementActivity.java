package cloud.obvotec.hxb.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.X5WebView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 使用条款 / 隐私政策：标题取 extra "title"，网页地址取 extra "html"
 */
public class AgreementActivity extends BaseActivity<IPresenter> {

    private X5WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 无需注入
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.title_tv);
        mProgressBar = findViewById(R.id.load_pbar);
        mWebView = findViewById(R.id.web_view);
        findViewById(R.id.head_left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleTv.setText(getIntent().getStringExtra("title"));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                webView.getSettings().setBlockNetworkImage(false);
                mProgressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("html");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
