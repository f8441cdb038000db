/*
 * Dagger graph that injects a child video fragment from its module and the app-wide component.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.VideoChildNewModule;
import cloud.obvotec.hxb.mvp.contract.VideoChildNewContract;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoChildNewFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VideoChildNewModule.class, dependencies = AppComponent.class)
public interface VideoChildNewComponent {
    /**
     * Call after build and before the fragment reads its injected fields; bindings scoped to
     * FragmentScope are shared only within this one component instance.
     */
    void inject(VideoChildNewFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(VideoChildNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoChildNewComponent build();
    }
}
