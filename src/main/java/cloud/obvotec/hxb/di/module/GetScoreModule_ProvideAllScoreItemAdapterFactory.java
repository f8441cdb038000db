/*
 * Supplies the ScoreItemAdapter for the AllScore binding: get() passes the stored GetScoreModule
 * to the static provideAllScoreItemAdapter, which calls the module's method and rejects a null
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
public final class GetScoreModule_ProvideAllScoreItemAdapterFactory implements Factory<ScoreItemAdapter> {
    private final GetScoreModule module;

    public GetScoreModule_ProvideAllScoreItemAdapterFactory(GetScoreModule module) {
        this.module = module;
    }

    @Override
    public ScoreItemAdapter get() {
        return provideAllScoreItemAdapter(module);
    }

    public static GetScoreModule_ProvideAllScoreItemAdapterFactory create(GetScoreModule module) {
        return new GetScoreModule_ProvideAllScoreItemAdapterFactory(module);
    }

    public static ScoreItemAdapter provideAllScoreItemAdapter(GetScoreModule instance) {
        // The module creates the adapter with 0 as its second argument; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAllScoreItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
