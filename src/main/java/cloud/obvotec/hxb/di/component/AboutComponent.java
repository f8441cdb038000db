/*
 * Dagger component that fills AboutActivity's injected members from AboutModule and the bindings
 * AppComponent exposes, caching ActivityScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AboutModule;
import cloud.obvotec.hxb.mvp.ui.activity.AboutActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
