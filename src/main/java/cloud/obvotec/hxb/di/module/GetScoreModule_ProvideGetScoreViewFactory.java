/*
 * Exposes the view held by a GetScoreModule as a GetScoreContract.View factory; get() goes through
 * the static provideGetScoreView, so direct callers get the same null check.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.GetScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供VIEW接口
 */
public final class GetScoreModule_ProvideGetScoreViewFactory implements Factory<GetScoreContract.View> {
    private final GetScoreModule module;

    public GetScoreModule_ProvideGetScoreViewFactory(GetScoreModule module) {
        this.module = module;
    }

    @Override
    public GetScoreContract.View get() {
        return provideGetScoreView(module);
    }

    public static GetScoreModule_ProvideGetScoreViewFactory create(GetScoreModule module) {
        return new GetScoreModule_ProvideGetScoreViewFactory(module);
    }

    public static GetScoreContract.View provideGetScoreView(GetScoreModule instance) {
        // Returns the module's stored view unless it is null, in which case a NullPointerException
        // with this message is thrown.
        return Preconditions.checkNotNull(instance.provideGetScoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
