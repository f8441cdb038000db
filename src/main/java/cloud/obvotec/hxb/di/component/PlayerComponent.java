package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.PlayerModule;
import cloud.obvotec.hxb.mvp.contract.PlayerContract;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerPlayerComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component}
 * ================================================
 */
@ActivityScope
@Component(modules = PlayerModule.class, dependencies = AppComponent.class)
public interface PlayerComponent {

    /**
     * No inject or provision method is declared, so a built instance hands out nothing from
     * PlayerModule.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PlayerContract.View view);
        Builder appComponent(AppComponent appComponent);
        PlayerComponent build();
    }
}
