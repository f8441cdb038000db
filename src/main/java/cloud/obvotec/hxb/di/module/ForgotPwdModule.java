/*
 * Dagger module for the forgot-password screen: it keeps the view passed at construction and from
 * it provides the view itself, a LoadingDialog built on the view's activity, and the contract
 * model backed by ForgotPwdModel, each marked ActivityScope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ForgotPwdContract;
import cloud.obvotec.hxb.mvp.model.ForgotPwdModel;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * <p>
 * 被DI注入后的功能管理类
 */
@dagger.Module
public class ForgotPwdModule {
    /**
     * Set once in the constructor and read by both view-based bindings, so it must be non-null
     * before the dialog is requested.
     */
    private ForgotPwdContract.View view;

    /**
     * 构建ForgotPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgotPwdModule(ForgotPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgotPwdContract.View provideForgotPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoadingDialog provideLoadingDialog() {
        // Calls getActivity() on the stored view, so a null view throws here; under ActivityScope
        // the dialog is built once per scoped component.
        return new LoadingDialog(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    ForgotPwdContract.Model provideForgotPwdModel(ForgotPwdModel model) {
        return model;
    }
}
