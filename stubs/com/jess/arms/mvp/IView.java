// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * MVP 中 View 层的公共方法。
 */
public interface IView {

    /**
     * 显示加载框
     */
    void showLoading(String message);

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示提示信息
     */
    void showMessage(@NonNull String message);

    /**
     * 跳转 Activity
     */
    void launchActivity(@NonNull Intent intent);

    /**
     * 关闭当前页面
     */
    void killMyself();
}
