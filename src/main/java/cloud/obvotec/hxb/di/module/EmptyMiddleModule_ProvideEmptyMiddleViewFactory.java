/*
 * Supplies the EmptyMiddleContract.View held by an EmptyMiddleModule as a Dagger Factory: get()
 * hands the stored module to the static provideEmptyMiddleView, which asks the module for its view
 * and refuses a null answer.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.EmptyMiddleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>
 * 为该DI注入模块提供VIEW接口
 */
public final class EmptyMiddleModule_ProvideEmptyMiddleViewFactory implements Factory<EmptyMiddleContract.View> {
    /**
     * Fixed at construction and consulted again on every get(), so each call reflects whatever the
     * module returns at that moment.
     */
    private final EmptyMiddleModule module;

    public EmptyMiddleModule_ProvideEmptyMiddleViewFactory(EmptyMiddleModule module) {
        this.module = module;
    }

    @Override
    public EmptyMiddleContract.View get() {
        return provideEmptyMiddleView(module);
    }

    public static EmptyMiddleModule_ProvideEmptyMiddleViewFactory create(EmptyMiddleModule module) {
        return new EmptyMiddleModule_ProvideEmptyMiddleViewFactory(module);
    }

    public static EmptyMiddleContract.View provideEmptyMiddleView(EmptyMiddleModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so no caller ever receives a null view.
        return Preconditions.checkNotNull(instance.provideEmptyMiddleView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
