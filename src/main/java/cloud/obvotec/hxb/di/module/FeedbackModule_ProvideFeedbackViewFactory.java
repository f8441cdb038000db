/*
 * Exposes the view held by a FeedbackModule as a FeedbackContract.View factory; get() goes through
 * the static provideFeedbackView, so the same null check applies with or without a factory
 * instance.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供VIEW接口
 */
public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
    private final FeedbackModule module;

    public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public FeedbackContract.View get() {
        return provideFeedbackView(module);
    }

    public static FeedbackModule_ProvideFeedbackViewFactory create(FeedbackModule module) {
        return new FeedbackModule_ProvideFeedbackViewFactory(module);
    }

    public static FeedbackContract.View provideFeedbackView(FeedbackModule instance) {
        // A null view from the module ends in a NullPointerException carrying this message rather
        // than a null return.
        return Preconditions.checkNotNull(instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
