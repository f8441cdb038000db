/*
 * Dagger component that injects MainActivity from MainModule, AppUpdateModule and TokenModule
 * together with AppComponent; a type bound in two of these modules would fail compilation as a
 * duplicate binding.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AppUpdateModule;
import cloud.obvotec.hxb.di.module.MainModule;
import cloud.obvotec.hxb.di.module.TokenModule;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class, AppUpdateModule.class, TokenModule.class})
public interface MainComponent {
    void inject(MainActivity activity);
}
