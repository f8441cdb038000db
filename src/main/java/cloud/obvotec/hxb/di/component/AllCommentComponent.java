/*
 * Dagger component that injects AllCommentActivity from AllCommentModule and AppComponent; with no
 * custom builder, Dagger generates one whose appComponent(...) must be set before build().
 */
package cloud.obvotec.hxb.di.component;

import cloud.obvotec.hxb.di.module.AllCommentModule;
import cloud.obvotec.hxb.mvp.ui.activity.AllCommentActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllCommentModule.class)
public interface AllCommentComponent {
    void inject(AllCommentActivity activity);
}
