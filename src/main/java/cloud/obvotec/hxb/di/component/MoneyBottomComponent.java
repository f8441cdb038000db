/*
 * Dagger component that injects MoneyBottomFragment from MoneyBottomModule and AppComponent,
 * caching FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MoneyBottomModule;
import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;
import cloud.obvotec.hxb.mvp.ui.fragment.MoneyBottomFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MoneyBottomModule.class)
public interface MoneyBottomComponent {
    void inject(MoneyBottomFragment fragment);

    /**
     * Both view and appComponent must be set before build(); Dagger's generated builder throws
     * IllegalStateException when either is missing and NullPointerException when view is null.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MoneyBottomContract.View view);

        Builder appComponent(AppComponent appComponent);

        MoneyBottomComponent build();
    }
}
