/*
 * Dagger component that injects DevicesListWebFragment from DevicesListWebModule and AppComponent,
 * caching FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.DevicesListWebModule;
import cloud.obvotec.hxb.mvp.contract.DevicesListWebContract;
import cloud.obvotec.hxb.mvp.ui.fragment.DevicesListWebFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DevicesListWebModule.class)
public interface DevicesListWebComponent {
    void inject(DevicesListWebFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DevicesListWebContract.View view);

        /**
         * Supplies the parent component whose exposed bindings fill dependencies not met by
         * DevicesListWebModule or the bound view; build() fails if it is omitted.
         */
        Builder appComponent(AppComponent appComponent);

        DevicesListWebComponent build();
    }
}
