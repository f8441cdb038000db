/*
 * Supplies the ScoreItemAdapter for the GetScore binding: get() routes the stored GetScoreModule
 * through the static provideGetScoreItemAdapter, which calls the module and rejects a null
 * adapter.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class GetScoreModule_ProvideGetScoreItemAdapterFactory implements Factory<ScoreItemAdapter> {
    private final GetScoreModule module;

    public GetScoreModule_ProvideGetScoreItemAdapterFactory(GetScoreModule module) {
        this.module = module;
    }

    @Override
    public ScoreItemAdapter get() {
        return provideGetScoreItemAdapter(module);
    }

    public static GetScoreModule_ProvideGetScoreItemAdapterFactory create(GetScoreModule module) {
        return new GetScoreModule_ProvideGetScoreItemAdapterFactory(module);
    }

    public static ScoreItemAdapter provideGetScoreItemAdapter(GetScoreModule instance) {
        // The module creates the adapter with 1 as its second argument; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGetScoreItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
