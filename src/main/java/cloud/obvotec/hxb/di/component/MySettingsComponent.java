/*
 * Dagger component that injects MySettingsActivity from MySettingsModule and AppComponent, caching
 * ActivityScope bindings for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MySettingsModule;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MySettingsModule.class)
public interface MySettingsComponent {
    void inject(MySettingsActivity activity);
}
