/*
 * Dagger component that injects AlarmInfoFragment from AlarmInfoModule and AppComponent, with
 * FragmentScope bindings cached for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AlarmInfoModule;
import cloud.obvotec.hxb.mvp.contract.AlarmInfoContract;
import cloud.obvotec.hxb.mvp.ui.fragment.AlarmInfoFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AlarmInfoModule.class)
public interface AlarmInfoComponent {
    void inject(AlarmInfoFragment fragment);

    /**
     * Both setters must be called before build(); Dagger's generated build() throws
     * IllegalStateException if view or appComponent was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AlarmInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlarmInfoComponent build();
    }
}
