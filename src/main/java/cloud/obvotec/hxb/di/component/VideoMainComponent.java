package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.VideoMainModule;
import cloud.obvotec.hxb.mvp.contract.VideoMainContract;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoMainFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerVideoMainComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component} {@link #inject(VideoMainFragment)}
 * 是用来向 {@code VideoMainFragment} 中注入各种参数
 * <p>
 * 更多内容请查看 {@link Component} 的源码注释
 * ================================================
 */
@FragmentScope
@Component(modules = VideoMainModule.class, dependencies = AppComponent.class)
public interface VideoMainComponent {
     /**
      * Injects VideoMainFragment and its supertypes only. FragmentScope bindings live as long as
      * this component instance.
      */
     void inject(VideoMainFragment fragment);

    /**
     * Both setters are required before build(), which otherwise throws IllegalStateException.
     * VideoMainModule has no setter, so Dagger creates it.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(VideoMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoMainComponent build();
    }
}
