/*
 * Dagger component that injects MapNearbyActivity from MapNearbyModule and AppComponent, caching
 * ActivityScope bindings for the life of each component instance.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.MapNearbyModule;
import cloud.obvotec.hxb.mvp.ui.activity.MapNearbyActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapNearbyModule.class)
public interface MapNearbyComponent {
    void inject(MapNearbyActivity activity);
}
