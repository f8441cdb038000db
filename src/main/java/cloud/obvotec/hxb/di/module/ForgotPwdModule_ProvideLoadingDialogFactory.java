/*
 * Supplies the LoadingDialog from a ForgotPwdModule; get() hands the stored module to the static
 * provideLoadingDialog, which calls the module and refuses a null dialog.
 */
package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class ForgotPwdModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
    private final ForgotPwdModule module;

    public ForgotPwdModule_ProvideLoadingDialogFactory(ForgotPwdModule module) {
        this.module = module;
    }

    @Override
    public LoadingDialog get() {
        return provideLoadingDialog(module);
    }

    public static ForgotPwdModule_ProvideLoadingDialogFactory create(ForgotPwdModule module) {
        return new ForgotPwdModule_ProvideLoadingDialogFactory(module);
    }

    public static LoadingDialog provideLoadingDialog(ForgotPwdModule instance) {
        // The module builds the dialog from its view's activity, so a null view fails there first;
        // a null dialog throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
