/*
 * Dagger component that injects MapChildFragment from MapChildModule and AppComponent, caching
 * FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MapChildModule;
import cloud.obvotec.hxb.mvp.contract.MapChildContract;
import cloud.obvotec.hxb.mvp.ui.fragment.MapChildFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MapChildModule.class)
public interface MapChildComponent {
    void inject(MapChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound MapChildContract.View is handed unchanged to every binding that asks for it;
         * calling build() without setting it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(MapChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapChildComponent build();
    }
}
