/*
 * Dagger component that injects AlarmListActivity from AlarmListModule and AppComponent, with
 * ActivityScope bindings cached per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AlarmListModule;
import cloud.obvotec.hxb.mvp.contract.AlarmListContract;
import cloud.obvotec.hxb.mvp.ui.activity.AlarmListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AlarmListModule.class)
public interface AlarmListComponent {
    void inject(AlarmListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph, so AlarmListModule providers and injected
         * constructors can depend on AlarmListContract.View without a module method.
         */
        @BindsInstance
        Builder view(AlarmListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlarmListComponent build();
    }
}
