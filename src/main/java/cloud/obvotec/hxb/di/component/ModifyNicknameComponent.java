/*
 * Dagger component that injects ModifyNicknameActivity from ModifyNicknameModule and AppComponent,
 * caching ActivityScope bindings for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.ModifyNicknameModule;
import cloud.obvotec.hxb.mvp.ui.activity.ModifyNicknameActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyNicknameModule.class)
public interface ModifyNicknameComponent {
    void inject(ModifyNicknameActivity activity);
}
