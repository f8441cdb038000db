/*
 * Provides the LoginContract.Model binding: get() first pulls a LoginModel from modelProvider,
 * then passes it with the stored module to the static provideLoginModel, which delegates to the
 * module and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.LoginContract;
import cloud.obvotec.hxb.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
    private final LoginModule module;
    /**
     * Queried on every get(); whether the model is shared is up to this provider.
     */
    private final Provider<LoginModel> modelProvider;

    public LoginModule_ProvideLoginModelFactory(
            LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginContract.Model get() {
        // The model is obtained before the module is called, so a provider exception stops the
        // call here.
        return provideLoginModel(module, modelProvider.get());
    }

    public static LoginModule_ProvideLoginModelFactory create(
            LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
    }

    public static LoginContract.Model provideLoginModel(LoginModule instance, LoginModel model) {
        // A null from the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
