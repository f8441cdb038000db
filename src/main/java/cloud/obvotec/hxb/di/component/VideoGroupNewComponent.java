package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.VideoGroupNewModule;
import cloud.obvotec.hxb.mvp.contract.VideoGroupNewContract;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoGroupNewFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerVideoGroupNewComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component} {@link #inject(VideoGroupNewFragment)}
 * 是用来向 {@code VideoGroupNewFragment} 中注入各种参数
 * <p>
 * 更多内容请查看 {@link Component} 的源码注释
 * ================================================
 */
@FragmentScope
@Component(modules = VideoGroupNewModule.class, dependencies = AppComponent.class)
public interface VideoGroupNewComponent {
    /**
     * Injects VideoGroupNewFragment by its declared type, so members added only in a subclass are
     * not filled.
     */
    void inject(VideoGroupNewFragment fragment);

    /**
     * view() and appComponent() must both be set, otherwise build() throws IllegalStateException.
     * VideoGroupNewModule gets no setter, so Dagger must create it itself.
     */
    @Component.Builder
    interface Builder {

        /**
         * Bound as an instance, so bindings can depend on VideoGroupNewContract.View directly.
         * Null is rejected.
         */
        @BindsInstance
        Builder view(VideoGroupNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoGroupNewComponent build();
    }
}
