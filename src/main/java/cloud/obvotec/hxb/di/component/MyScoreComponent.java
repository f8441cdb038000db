/*
 * Dagger component that injects MyScoreActivity from MyScoreModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MyScoreModule;
import cloud.obvotec.hxb.mvp.ui.activity.MyScoreActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyScoreModule.class)
public interface MyScoreComponent {
    void inject(MyScoreActivity activity);
}
