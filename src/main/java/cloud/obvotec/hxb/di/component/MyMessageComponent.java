/*
 * Dagger component that injects MyMessageActivity from MyMessageModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MyMessageModule;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyMessageModule.class)
public interface MyMessageComponent {
    void inject(MyMessageActivity activity);
}
