package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.GetScoreModule;
import cloud.obvotec.hxb.mvp.ui.fragment.UseScoreFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerUseScoreComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component} {@link #inject(UseScoreFragment)}
 * 是用来向 {@code UseScoreFragment} 中注入各种参数
 * <p>
 * 更多内容请查看 {@link Component} 的源码注释
 * ================================================
 */
@ActivityScope
@Component(modules = GetScoreModule.class, dependencies = AppComponent.class)
public interface UseScoreComponent {
     /**
      * Injects a fragment under ActivityScope. Scoped bindings in GetScoreModule must therefore
      * use ActivityScope or be unscoped.
      */
     void inject(UseScoreFragment fragment);
}
