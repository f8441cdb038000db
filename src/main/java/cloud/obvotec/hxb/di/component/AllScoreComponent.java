/*
 * Dagger component that injects AllScoreFragment from GetScoreModule and AppComponent, caching
 * ActivityScope bindings for the life of the component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.GetScoreModule;
import cloud.obvotec.hxb.mvp.ui.fragment.AllScoreFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GetScoreModule.class)
public interface AllScoreComponent {
    void inject(AllScoreFragment fragment);
}
