/*
 * Dagger component that injects GroupVideoFragment from GroupVideoModule and AppComponent, caching
 * FragmentScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.GroupVideoModule;
import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.ui.fragment.GroupVideoFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GroupVideoModule.class)
public interface GroupVideoComponent {
    void inject(GroupVideoFragment fragment);

    /**
     * view(...) and appComponent(...) may be called in any order, but both are required; the
     * generated build() throws IllegalStateException if either was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GroupVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupVideoComponent build();
    }
}
