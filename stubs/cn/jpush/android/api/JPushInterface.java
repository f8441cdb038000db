// Stand-in for JPush (cn.jpush.android): plain stand-in, the push service is not rebuilt; no connection is made.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 推送接口的占位实现：不连接推送服务器，只把状态（是否已初始化、是否停止推送、别名）
 * 记录在 SharedPreferences "jpush_stand_in" 中（键 inited、push_stopped、alias），供应用读取和测试检查。
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_INITED = "inited";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String KEY_ALIAS = "alias";

    private static boolean sDebugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void init(Context context) {
        prefs(context).edit().putBoolean(KEY_INITED, true).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * 设置别名（覆盖之前的别名）。sequence 为调用方的请求序号，这里不回调结果。
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
    }
}
