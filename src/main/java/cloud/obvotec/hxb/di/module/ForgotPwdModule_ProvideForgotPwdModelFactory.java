/*
 * Provides the ForgotPwdContract.Model binding: get() obtains a ForgotPwdModel from modelProvider,
 * then passes it with the stored module to the static provideForgotPwdModel, which delegates to
 * the module's provider method and rejects null.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ForgotPwdContract;
import cloud.obvotec.hxb.mvp.model.ForgotPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class ForgotPwdModule_ProvideForgotPwdModelFactory implements Factory<ForgotPwdContract.Model> {
    private final ForgotPwdModule module;
    /**
     * Asked on every get(); reuse or recreation of the model is up to this provider.
     */
    private final Provider<ForgotPwdModel> modelProvider;

    public ForgotPwdModule_ProvideForgotPwdModelFactory(
            ForgotPwdModule module, Provider<ForgotPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ForgotPwdContract.Model get() {
        // The provider runs first, so any exception it throws prevents the module method from
        // being called.
        return provideForgotPwdModel(module, modelProvider.get());
    }

    public static ForgotPwdModule_ProvideForgotPwdModelFactory create(
            ForgotPwdModule module, Provider<ForgotPwdModel> modelProvider) {
        return new ForgotPwdModule_ProvideForgotPwdModelFactory(module, modelProvider);
    }

    public static ForgotPwdContract.Model provideForgotPwdModel(ForgotPwdModule instance, ForgotPwdModel model) {
        // The module returns the given model as the contract type; a null answer makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideForgotPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
