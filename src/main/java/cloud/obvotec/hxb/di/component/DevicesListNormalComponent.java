/*
 * Dagger component that injects DevicesListNormalFragment from DevicesListNormalModule and
 * AppComponent, caching FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.DevicesListNormalModule;
import cloud.obvotec.hxb.mvp.contract.DevicesListNormalContract;
import cloud.obvotec.hxb.mvp.ui.fragment.DevicesListNormalFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DevicesListNormalModule.class)
public interface DevicesListNormalComponent {
    void inject(DevicesListNormalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Registers the fragment's view as a graph binding, letting DevicesListNormalModule and
         * injected constructors receive DevicesListNormalContract.View without any provider
         * method.
         */
        @BindsInstance
        Builder view(DevicesListNormalContract.View view);

        Builder appComponent(AppComponent appComponent);

        DevicesListNormalComponent build();
    }
}
