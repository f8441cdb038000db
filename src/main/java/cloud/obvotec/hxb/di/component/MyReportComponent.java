/*
 * Dagger component that injects MyReportActivity from MyReportModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MyReportModule;
import cloud.obvotec.hxb.mvp.ui.activity.MyReportActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyReportModule.class)
public interface MyReportComponent {
    void inject(MyReportActivity activity);
}
