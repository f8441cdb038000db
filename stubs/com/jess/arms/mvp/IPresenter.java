// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.mvp;

/**
 * MVP 中 Presenter 层的公共方法。
 */
public interface IPresenter {
    /**
     * 页面销毁时由框架调用，释放资源
     */
    void onDestroy();
}
