/*
 * Exposes the view stored in a LevelIntroModule as a LevelIntroContract.View factory; get() and
 * direct callers share the static provideLevelIntroView and its null check.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供VIEW接口
 */
public final class LevelIntroModule_ProvideLevelIntroViewFactory implements Factory<LevelIntroContract.View> {
    private final LevelIntroModule module;

    public LevelIntroModule_ProvideLevelIntroViewFactory(LevelIntroModule module) {
        this.module = module;
    }

    @Override
    public LevelIntroContract.View get() {
        return provideLevelIntroView(module);
    }

    public static LevelIntroModule_ProvideLevelIntroViewFactory create(LevelIntroModule module) {
        return new LevelIntroModule_ProvideLevelIntroViewFactory(module);
    }

    public static LevelIntroContract.View provideLevelIntroView(LevelIntroModule instance) {
        // Returns the module's view unchanged unless it is null, in which case a
        // NullPointerException with this message is thrown rather than a null being handed on.
        return Preconditions.checkNotNull(instance.provideLevelIntroView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
