/*
 * Dagger component that injects HomeFragment from HomeModule and AppComponent, caching
 * FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.HomeModule;
import cloud.obvotec.hxb.mvp.contract.HomeContract;
import cloud.obvotec.hxb.mvp.ui.fragment.HomeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given HomeContract.View a binding of this graph, so HomeModule needs no
         * provider method for it and receives this instance.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
