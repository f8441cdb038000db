/*
 * Supplies the ScoreItemAdapter for the UseScore binding: get() passes the stored GetScoreModule
 * to the static provideUseScoreItemAdapter, which calls the module's method and rejects a null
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
public final class GetScoreModule_ProvideUseScoreItemAdapterFactory implements Factory<ScoreItemAdapter> {
    private final GetScoreModule module;

    public GetScoreModule_ProvideUseScoreItemAdapterFactory(GetScoreModule module) {
        this.module = module;
    }

    @Override
    public ScoreItemAdapter get() {
        return provideUseScoreItemAdapter(module);
    }

    public static GetScoreModule_ProvideUseScoreItemAdapterFactory create(GetScoreModule module) {
        return new GetScoreModule_ProvideUseScoreItemAdapterFactory(module);
    }

    public static ScoreItemAdapter provideUseScoreItemAdapter(GetScoreModule instance) {
        // The module creates the adapter with -1 as its second argument; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUseScoreItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
