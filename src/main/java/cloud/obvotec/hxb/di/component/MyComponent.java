/*
 * Dagger component that injects MyFragment from MyModule and AppComponent, caching FragmentScope
 * bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MyModule;
import cloud.obvotec.hxb.mvp.ui.fragment.MyFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
