/*
 * Dagger component that injects NewsListActivity from NewsListModule and AppComponent, caching
 * FragmentScope bindings for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.NewsListModule;
import cloud.obvotec.hxb.mvp.ui.activity.NewsListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsListModule.class)
public interface NewsListActivityComponent {
    void inject(NewsListActivity activity);
}
