// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 常用工具：取全局 AppComponent、启动 Activity、提示信息。
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * 从任意 Context 取得 Application 提供的 {@link AppComponent}，Application 必须实现 {@link App}
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * 从最上层的 Activity 启动；还没有 Activity 时以新任务启动
     */
    public static void startActivity(Intent intent) {
        appManager().startActivity(intent);
    }

    /**
     * 短时 Toast，可在任意线程调用
     */
    public static void toastText(final String text) {
        final Context context = appManager().getApplication();
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 在最上层的 Activity 底部显示 Snackbar；没有 Activity 时改用 Toast。可在任意线程调用
     */
    public static void snackbarText(final String text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = appManager().getTopActivity();
                View content = activity == null ? null : activity.findViewById(android.R.id.content);
                if (content == null) {
                    Toast.makeText(appManager().getApplication(), text, Toast.LENGTH_SHORT).show();
                    return;
                }
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private static AppManager appManager() {
        AppManager appManager = AppManager.getAppManager();
        if (appManager == null) {
            throw new IllegalStateException("AppManager has not been created by the Application");
        }
        return appManager;
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
