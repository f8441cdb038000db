// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

/**
 * Presenter 基类：持有 Model 和 View，onDestroy 时释放 Model 并断开两者的引用。
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model, "%s cannot be null", IModel.class.getName());
        Preconditions.checkNotNull(rootView, "%s cannot be null", IView.class.getName());
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
