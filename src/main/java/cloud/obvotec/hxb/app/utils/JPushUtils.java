package cloud.obvotec.hxb.app.utils;

import android.text.TextUtils;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import cn.jpush.android.api.JPushInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 极光推送封装：别名为用户 id，推送开关保存在 "config_message_switch"（默认开）。
 * Safe to call from any thread.
 */
public class JPushUtils {
    /**
     * Sequence numbers of the alias requests.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * 绑定别名；空别名不设置
     */
    public static void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        JPushInterface.setAlias(Utils.getContext(), SEQUENCE.incrementAndGet(), alias);
    }

    /**
     * 解绑别名（退出登录、注销、令牌失效）
     */
    public static void deleteAlias() {
        JPushInterface.deleteAlias(Utils.getContext(), SEQUENCE.incrementAndGet());
    }

    public static void resumeJPush() {
        JPushInterface.resumePush(Utils.getContext());
    }

    public static void stopJpush() {
        JPushInterface.stopPush(Utils.getContext());
    }

    /**
     * 按保存的推送开关恢复或停止推送
     */
    public static void switchJpush() {
        if (SPUtils.getInstance().getBoolean("config_message_switch", true)) {
            if (JPushInterface.isPushStopped(Utils.getContext())) {
                resumeJPush();
            }
        } else {
            stopJpush();
        }
    }
}
