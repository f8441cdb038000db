package cloud.lanvotia.safeguard.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * 全局 Context 的持有者，需在 Application 中调用 init
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static volatile Context sContext;

    private Utils() {
    }

    /**
     * 初始化，保存 Application 的 Context
     */
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        sContext = appContext != null ? appContext : context;
    }

    /**
     * 获取 Application 的 Context，可在任意线程和字段初始化中调用
     */
    public static Context getContext() {
        Context context = sContext;
        if (context != null) {
            return context;
        }
        // Before init (e.g. a field initialiser that runs early) the running Application is
        // looked up from the process, so callers never get null.
        Application application = currentApplication();
        if (application != null) {
            sContext = application;
            return application;
        }
        throw new IllegalStateException("Utils.init(Context) has not been called");
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
