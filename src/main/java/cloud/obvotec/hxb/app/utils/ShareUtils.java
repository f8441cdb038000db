package cloud.obvotec.hxb.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cloud.lanvotia.safeguard.common.utils.Utils;

/**
 * 分享到各平台：交给平台应用的系统分享入口（ACTION_SEND 文本：标题、内容和链接）。
 * <p>
 * When the platform's app is not installed, the system share sheet opens instead. The share text
 * carries the link; {@code imageUrl} is not sent, since a text share cannot carry a remote
 * picture.
 * <p>
 * The platform apps report nothing back. A QQ / QZone or WeChat / Moments share is taken as done
 * when the user comes back to the app: {@link #isShareToQQSuccess()} and
 * {@link #isShareToWeChatSuccess()} answer true once after such a share. A Weibo share is reported
 * through {@link OnCompleteListener#share()} as soon as it has been handed over.
 */
public class ShareUtils {
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";
    private static final String PACKAGE_QZONE = "com.qzone";
    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String CLASS_WECHAT_MOMENTS = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String PACKAGE_WEIBO = "com.sina.weibo";

    private OnCompleteListener mOnCompleteListener;
    private boolean mShareToQQ;
    private boolean mShareToWeChat;

    public interface OnCompleteListener {
        void share();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mOnCompleteListener = listener;
    }

    /**
     * Whether a QQ or QZone share was made since the last check; the answer is given once.
     */
    public boolean isShareToQQSuccess() {
        boolean result = mShareToQQ;
        mShareToQQ = false;
        return result;
    }

    /**
     * Whether a WeChat or Moments share was made since the last check; the answer is given once.
     */
    public boolean isShareToWeChatSuccess() {
        boolean result = mShareToWeChat;
        mShareToWeChat = false;
        return result;
    }

    public void qqShare(String title, String text, String imageUrl, String url) {
        share(new ComponentName(PACKAGE_QQ, ""), title, text, url);
        mShareToQQ = true;
    }

    public void qZoneShare(String title, String text, String imageUrl, String url) {
        share(new ComponentName(PACKAGE_QZONE, ""), title, text, url);
        mShareToQQ = true;
    }

    public void wechatShare(String title, String text, String imageUrl, String url) {
        share(new ComponentName(PACKAGE_WECHAT, ""), title, text, url);
        mShareToWeChat = true;
    }

    public void wechatMomentsShare(String title, String text, String imageUrl, String url) {
        share(new ComponentName(PACKAGE_WECHAT, CLASS_WECHAT_MOMENTS), title, text, url);
        mShareToWeChat = true;
    }

    public void weiboShare(String title, String text, String imageUrl, String url) {
        share(new ComponentName(PACKAGE_WEIBO, ""), title, text, url);
        if (mOnCompleteListener != null) {
            mOnCompleteListener.share();
        }
    }

    /**
     * @param target the platform app; an empty class name lets the app's own share entry answer
     */
    private void share(ComponentName target, String title, String text, String url) {
        Context context = Utils.getContext();
        Intent intent = buildIntent(title, text, url);
        if (TextUtils.isEmpty(target.getClassName())) {
            intent.setPackage(target.getPackageName());
        } else {
            intent.setComponent(target);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // 未安装该平台应用，改用系统分享面板
            intent = Intent.createChooser(buildIntent(title, text, url), title);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent buildIntent(String title, String text, String url) {
        StringBuilder content = new StringBuilder();
        appendLine(content, title);
        // Moments shares pass the same text as title and content.
        if (!TextUtils.equals(title, text)) {
            appendLine(content, text);
        }
        appendLine(content, url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content.toString());
        return intent;
    }

    private static void appendLine(StringBuilder content, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (content.length() > 0) {
            content.append('\n');
        }
        content.append(line);
    }
}
