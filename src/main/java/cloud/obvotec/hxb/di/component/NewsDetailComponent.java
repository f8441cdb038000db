/*
 * Dagger component that injects NewsDetailActivity from NewsDetailModule plus AllCommentModule, so
 * the bindings of both modules and of AppComponent share one ActivityScope graph.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AllCommentModule;
import cloud.obvotec.hxb.di.module.NewsDetailModule;
import cloud.obvotec.hxb.mvp.ui.activity.NewsDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {NewsDetailModule.class, AllCommentModule.class})
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);
}
