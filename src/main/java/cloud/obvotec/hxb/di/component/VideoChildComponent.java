package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.VideoChildModule;
import cloud.obvotec.hxb.mvp.contract.VideoChildContract;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoChildFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerVideoChildComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component} {@link #inject(VideoChildFragment)}
 * 是用来向 {@code VideoChildFragment} 中注入各种参数
 * <p>
 * 更多内容请查看 {@link Component} 的源码注释
 * ================================================
 */
@FragmentScope
@Component(modules = VideoChildModule.class, dependencies = AppComponent.class)
public interface VideoChildComponent {
    void inject(VideoChildFragment fragment);

    /**
     * Both setters must be called before build(), otherwise it throws IllegalStateException.
     * VideoChildModule must be creatable by Dagger without arguments.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds the fragment's view for VideoChildModule to consume. A null argument is rejected.
         */
        @BindsInstance
        Builder view(VideoChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoChildComponent build();
    }
}
