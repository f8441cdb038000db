// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * 框架驱动的 Activity 需要实现的方法。
 */
public interface IActivity {

    /**
     * 在 initView 之前调用，用于 Dagger 注入
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * 是否注册到 EventBus
     */
    boolean useEventBus();

    /**
     * 返回布局 id，在 setContentView 之前调用
     */
    int initView(@Nullable Bundle savedInstanceState);

    /**
     * 布局加载、控件绑定之后调用
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 为 true 时框架驱动此 Activity 中实现了 IFragment 的 Fragment
     */
    boolean useFragment();
}
