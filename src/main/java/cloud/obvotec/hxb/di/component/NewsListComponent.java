/*
 * Dagger component that injects NewsListFragment from NewsListModule and CyqzConfigModule plus
 * AppComponent; NewsListActivityComponent also uses NewsListModule, but its scoped instances stay
 * separate.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.CyqzConfigModule;
import cloud.obvotec.hxb.di.module.NewsListModule;
import cloud.obvotec.hxb.mvp.ui.fragment.NewsListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {NewsListModule.class, CyqzConfigModule.class})
public interface NewsListComponent {
    void inject(NewsListFragment fragment);
}
