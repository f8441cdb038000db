/*
 * Supplies a LoadingDialog from a FeedbackModule: get() passes the stored module to the static
 * proviceDialog, which calls the module's method of the same name and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class FeedbackModule_ProviceDialogFactory implements Factory<LoadingDialog> {
    private final FeedbackModule module;

    public FeedbackModule_ProviceDialogFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public LoadingDialog get() {
        return proviceDialog(module);
    }

    public static FeedbackModule_ProviceDialogFactory create(FeedbackModule module) {
        return new FeedbackModule_ProviceDialogFactory(module);
    }

    /**
     * The module is asked again on every call, so whether the same dialog comes back depends on
     * its method; a null result throws NullPointerException with this message.
     */
    public static LoadingDialog proviceDialog(FeedbackModule instance) {
        return Preconditions.checkNotNull(instance.proviceDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
