/*
 * Provides the GetScoreContract.Model binding: get() first asks modelProvider for a GetScoreModel,
 * then passes it with the stored module to the static provideGetScoreModel, which delegates to the
 * module and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.GetScoreContract;
import cloud.obvotec.hxb.mvp.model.GetScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class GetScoreModule_ProvideGetScoreModelFactory implements Factory<GetScoreContract.Model> {
    private final GetScoreModule module;
    /**
     * Queried on each get(); whether the model is shared or fresh depends on this provider.
     */
    private final Provider<GetScoreModel> modelProvider;

    public GetScoreModule_ProvideGetScoreModelFactory(
            GetScoreModule module, Provider<GetScoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GetScoreContract.Model get() {
        // Fetching the model before calling the module means a provider failure stops here, before
        // the module is touched.
        return provideGetScoreModel(module, modelProvider.get());
    }

    public static GetScoreModule_ProvideGetScoreModelFactory create(
            GetScoreModule module, Provider<GetScoreModel> modelProvider) {
        return new GetScoreModule_ProvideGetScoreModelFactory(module, modelProvider);
    }

    public static GetScoreContract.Model provideGetScoreModel(GetScoreModule instance, GetScoreModel model) {
        // The module returns the passed model as the contract type; null makes checkNotNull throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGetScoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
