/*
 * Dagger component that injects MyLevelActivity from MyLevelModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MyLevelModule;
import cloud.obvotec.hxb.mvp.ui.activity.MyLevelActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyLevelModule.class)
public interface MyLevelComponent {
    void inject(MyLevelActivity activity);
}
