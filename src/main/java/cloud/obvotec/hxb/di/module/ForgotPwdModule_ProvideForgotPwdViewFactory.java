/*
 * Exposes the view stored in a ForgotPwdModule as a ForgotPwdContract.View factory; get() and any
 * direct caller both go through the static provideForgotPwdView, which rejects a null view.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ForgotPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供VIEW接口
 */
public final class ForgotPwdModule_ProvideForgotPwdViewFactory implements Factory<ForgotPwdContract.View> {
    private final ForgotPwdModule module;

    public ForgotPwdModule_ProvideForgotPwdViewFactory(ForgotPwdModule module) {
        this.module = module;
    }

    @Override
    public ForgotPwdContract.View get() {
        return provideForgotPwdView(module);
    }

    public static ForgotPwdModule_ProvideForgotPwdViewFactory create(ForgotPwdModule module) {
        return new ForgotPwdModule_ProvideForgotPwdViewFactory(module);
    }

    public static ForgotPwdContract.View provideForgotPwdView(ForgotPwdModule instance) {
        // Returns the module's view unchanged unless it is null, in which case a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(instance.provideForgotPwdView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
