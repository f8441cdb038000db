/*
 * Dagger graph that injects a new-organization fragment, scoped to FragmentScope so that scoped
 * bindings exist once per built component.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.OrganizationNewModule;
import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.ui.fragment.OrganizationNewFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrganizationNewModule.class, dependencies = AppComponent.class)
public interface OrganizationNewComponent {
    void inject(OrganizationNewFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(OrganizationNewContract.View view);

        /**
         * Required: the generated build throws if this dependency was not set, because the graph
         * reads app-wide bindings through it.
         */
        Builder appComponent(AppComponent appComponent);

        OrganizationNewComponent build();
    }
}
