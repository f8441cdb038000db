// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

/**
 * 把 RxJava 订阅绑定到 View（Activity / Fragment）的生命周期，到期自动解除订阅。
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * 在 Activity 发出 event 时结束；view 必须是 {@link ActivityLifecycleable}
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, ActivityEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof ActivityLifecycleable)) {
            throw new IllegalArgumentException("view isn't ActivityLifecycleable");
        }
        return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(), event);
    }

    /**
     * 在 Fragment 发出 event 时结束；view 必须是 {@link FragmentLifecycleable}
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull IView view, FragmentEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof FragmentLifecycleable)) {
            throw new IllegalArgumentException("view isn't FragmentLifecycleable");
        }
        return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(), event);
    }

    /**
     * 在与订阅时所处阶段对应的结束事件（如 onCreate 中订阅则 onDestroy）时结束
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
