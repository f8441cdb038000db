/*
 * Dagger component that injects DeviceHierarchyFragment from DeviceHierarchyModule and
 * AppComponent, caching FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.DeviceHierarchyModule;
import cloud.obvotec.hxb.mvp.contract.DeviceHierarchyContract;
import cloud.obvotec.hxb.mvp.ui.fragment.DeviceHierarchyFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DeviceHierarchyModule.class)
public interface DeviceHierarchyComponent {
    void inject(DeviceHierarchyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the exact instance handed to every binding that requests
         * DeviceHierarchyContract.View; passing null makes Dagger throw NullPointerException.
         */
        @BindsInstance
        Builder view(DeviceHierarchyContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeviceHierarchyComponent build();
    }
}
