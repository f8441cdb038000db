/*
 * Dagger component that injects EmptyMiddleFragment from EmptyMiddleModule and AppComponent,
 * caching ActivityScope bindings for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.EmptyMiddleModule;
import cloud.obvotec.hxb.mvp.ui.fragment.EmptyMiddleFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EmptyMiddleModule.class)
public interface EmptyMiddleComponent {
    void inject(EmptyMiddleFragment fragment);
}
