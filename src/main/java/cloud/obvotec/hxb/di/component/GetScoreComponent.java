/*
 * Dagger component that injects GetScoreFragment from GetScoreModule and AppComponent;
 * AllScoreComponent uses the same module, but scoped instances are never shared between the two
 * components.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.GetScoreModule;
import cloud.obvotec.hxb.mvp.ui.fragment.GetScoreFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GetScoreModule.class)
public interface GetScoreComponent {
    void inject(GetScoreFragment fragment);
}
