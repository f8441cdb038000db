// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.mvp;

/**
 * MVP 中 Model 层的公共方法。
 */
public interface IModel {
    /**
     * 页面销毁时释放资源
     */
    void onDestroy();
}
