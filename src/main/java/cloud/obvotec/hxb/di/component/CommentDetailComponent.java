/*
 * Dagger component that injects CommentDetailActivity from CommentDetailModule and AppComponent,
 * with ActivityScope bindings held for as long as the component instance lives.
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.CommentDetailModule;
import cloud.obvotec.hxb.mvp.ui.activity.CommentDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentDetailModule.class)
public interface CommentDetailComponent {
    void inject(CommentDetailActivity activity);
}
