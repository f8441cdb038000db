/*
 * Dagger component that injects ForgotPwdActivity from ForgotPwdModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.ForgotPwdModule;
import cloud.obvotec.hxb.mvp.ui.activity.ForgotPwdActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgotPwdModule.class)
public interface ForgotPwdComponent {
    void inject(ForgotPwdActivity activity);
}
