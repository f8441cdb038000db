/*
 * Dagger component that injects ClueDetailActivity from ClueDetailModule and AppComponent, with
 * ActivityScope bindings held for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.ClueDetailModule;
import cloud.obvotec.hxb.mvp.ui.activity.ClueDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClueDetailModule.class)
public interface ClueDetailComponent {
    void inject(ClueDetailActivity activity);
}
