/*
 * Supplies a LoadingDialog from a LoginModule: get() passes the stored module to the static
 * provideLoadingDialog, which calls the module's method and refuses a null dialog.
 */
package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class LoginModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
    private final LoginModule module;

    public LoginModule_ProvideLoadingDialogFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoadingDialog get() {
        return provideLoadingDialog(module);
    }

    public static LoginModule_ProvideLoadingDialogFactory create(LoginModule module) {
        return new LoginModule_ProvideLoadingDialogFactory(module);
    }

    public static LoadingDialog provideLoadingDialog(LoginModule instance) {
        // Each call asks the module again; a null result throws NullPointerException with this
        // message instead of being returned.
        return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
