package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.ScoreRuleModule;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreRuleActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ================================================
 * 这是一个 @{@link Component} (注射器), 它的实现类 {@code DaggerScoreRuleComponent} 是由 {@code Dagger} 通过本接口中提供的方法创建
 * {@link Component} 从根本上来说是一个注入器, 也可以说是将 {@link Subcomponent} 的依赖其归类的工具
 * {@link Component} 不仅要声明发起注入的 @{@link Module} , 还要声明依赖其的 @{@link Component} {@link #inject(ScoreRuleActivity)}
 * 是用来向 {@code ScoreRuleActivity} 中注入各种参数
 * <p>
 * 更多内容请查看 {@link Component} 的源码注释
 * ================================================
 */
@ActivityScope
@Component(modules = ScoreRuleModule.class, dependencies = AppComponent.class)
public interface ScoreRuleComponent {
    /**
     * Injects ScoreRuleActivity by its declared type. Members added only in a subclass are not
     * injected through this method.
     */
    void inject(ScoreRuleActivity activity);
}
