/*
 * Dagger component that injects DeviceMapActivity from DeviceMapModule and AppComponent, caching
 * ActivityScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.DeviceMapModule;
import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeviceMapModule.class)
public interface DeviceMapComponent {
    void inject(DeviceMapActivity activity);

    /**
     * The builder has no defaults: view and appComponent are both required, and the generated
     * build() throws IllegalStateException when either is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DeviceMapContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeviceMapComponent build();
    }
}
