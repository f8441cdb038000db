// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.delegate.IActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有存活的 Activity：记录打开顺序和当前可见的 Activity，可一次关闭全部。
 * 创建时向 Application 注册生命周期回调；FragmentActivity 中的 IFragment 由 {@link FragmentLifecycle} 驱动
 * （实现 IActivity 且 useFragment() 返回 false 的除外）。
 */
public final class AppManager {

    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    @Nullable
    private Activity mCurrentActivity;

    public AppManager(@NonNull Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle());
        sAppManager = this;
    }

    /**
     * 最近一次创建的 AppManager（即当前 Application 的那个）
     */
    @Nullable
    public static AppManager getAppManager() {
        return sAppManager;
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }

    /**
     * 当前处于前台（已 resume、尚未 stop）的 Activity，没有时为 null
     */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 最后打开且未结束的 Activity，没有时为 null
     */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 从最上层的 Activity 启动；没有 Activity 时以新任务从 Application 启动
     */
    public void startActivity(@NonNull Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    /**
     * 关闭所有 Activity
     */
    public void killAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    private synchronized void onCreated(Activity activity) {
        mActivityList.remove(activity);
        mActivityList.add(activity);
    }

    private synchronized void onResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    private synchronized void onStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    private synchronized void onDestroyed(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    private class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            onCreated(activity);
            boolean useFragment = !(activity instanceof IActivity) || ((IActivity) activity).useFragment();
            if (useFragment && activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(new FragmentLifecycle(), true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            onResumed(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            onStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            onDestroyed(activity);
        }
    }
}
