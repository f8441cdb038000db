/*
 * Dagger component that injects LevelIntroActivity from LevelIntroModule and AppComponent, caching
 * ActivityScope bindings for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.LevelIntroModule;
import cloud.obvotec.hxb.mvp.ui.activity.LevelIntroActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LevelIntroModule.class)
public interface LevelIntroComponent {
    void inject(LevelIntroActivity activity);
}
