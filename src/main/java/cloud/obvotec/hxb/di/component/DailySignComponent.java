/*
 * Dagger component that injects DailySignActivity from DailySignModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.DailySignModule;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DailySignModule.class)
public interface DailySignComponent {
    void inject(DailySignActivity activity);
}
