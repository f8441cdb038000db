/*
 * Provides the FeedbackContract.Model binding: get() first pulls a FeedbackModel from
 * modelProvider, then passes it with the stored module to the static provideFeedbackModel, which
 * lets the module map it to the contract type and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.FeedbackContract;
import cloud.obvotec.hxb.mvp.model.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
    private final FeedbackModule module;
    /**
     * Queried on each get(), so whether the model is shared or new is decided by this provider,
     * not by this factory.
     */
    private final Provider<FeedbackModel> modelProvider;

    public FeedbackModule_ProvideFeedbackModelFactory(
            FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackContract.Model get() {
        // The model is fetched before the module is called, so an exception inside the provider
        // surfaces here and provideFeedbackModel never runs.
        return provideFeedbackModel(module, modelProvider.get());
    }

    public static FeedbackModule_ProvideFeedbackModelFactory create(
            FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
    }

    public static FeedbackContract.Model provideFeedbackModel(FeedbackModule instance, FeedbackModel model) {
        // A null from the module makes checkNotNull throw NullPointerException with this message
        // instead of returning.
        return Preconditions.checkNotNull(instance.provideFeedbackModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
