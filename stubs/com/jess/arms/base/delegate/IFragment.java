// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * 框架驱动的 Fragment 需要实现的方法。不继承 BaseFragment 的实现者由
 * {@link com.jess.arms.integration.FragmentLifecycle} 按 Fragment 生命周期调用这些方法。
 */
public interface IFragment {

    /**
     * 此 Fragment 自己的缓存
     */
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * 是否注册到 EventBus
     */
    boolean useEventBus();

    /**
     * 在 onCreate 中调用，用于 Dagger 注入
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * 创建并返回此 Fragment 的布局
     */
    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 在 onActivityCreated 中调用
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 外部向 Fragment 传递数据
     */
    void setData(@Nullable Object data);
}
