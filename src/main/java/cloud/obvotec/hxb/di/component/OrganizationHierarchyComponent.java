/*
 * Dagger graph that injects an organization-hierarchy fragment: the builder takes the view and the
 * app-wide component, build creates the graph, and inject then fills the fragment's fields.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.OrganizationHierarchyModule;
import cloud.obvotec.hxb.mvp.contract.OrganizationHierarchyContract;
import cloud.obvotec.hxb.mvp.ui.fragment.OrganizationHierarchyFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrganizationHierarchyModule.class, dependencies = AppComponent.class)
public interface OrganizationHierarchyComponent {
    void inject(OrganizationHierarchyFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view into the graph; Dagger rejects a null argument.
         */
        @BindsInstance
        Builder view(OrganizationHierarchyContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrganizationHierarchyComponent build();
    }
}
