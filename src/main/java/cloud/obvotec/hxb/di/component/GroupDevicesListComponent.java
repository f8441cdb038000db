/*
 * Dagger component that injects GroupDevicesListActivity from GroupDevicesListModule and
 * AppComponent, caching ActivityScope bindings per component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.GroupDevicesListModule;
import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;
import cloud.obvotec.hxb.mvp.ui.activity.GroupDevicesListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 组设备列表
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GroupDevicesListModule.class)
public interface GroupDevicesListComponent {
    void inject(GroupDevicesListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the supplied GroupDevicesListContract.View into the graph as is, so any injected
         * presenter or model receives this instance; null triggers a NullPointerException.
         */
        @BindsInstance
        Builder view(GroupDevicesListContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupDevicesListComponent build();
    }
}
