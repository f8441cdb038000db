package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * @描述 应用内网页（签到、等级说明）使用的 X5 WebView，统一打开 JavaScript 等设置
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebViewSettings();
    }

    /**
     * The pages call back through "javascript:" URLs (JsUtils), so JavaScript is switched on here;
     * the callers never do it themselves. Images stay blocked until the caller's onPageFinished
     * calls setBlockNetworkImage(false), so the text shows first.
     */
    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setBlockNetworkImage(true);
    }

    /**
     * 同步登录信息到网页 cookie，网页据此识别当前登录用户
     *
     * @param url   要打开的网页地址，cookie 写在它的域下
     * @param token 登录 token
     * @param uid   用户 id
     */
    public static void syncCookie(String url, String token, String uid) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "token=" + (token == null ? "" : token));
        cookieManager.setCookie(url, "uid=" + (uid == null ? "" : uid));
        // Writes the cookies through to storage before the page is loaded.
        cookieManager.flush();
    }
}
