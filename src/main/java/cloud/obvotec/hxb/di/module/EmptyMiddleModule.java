/*
 * Dagger module for an activity-scoped graph. It keeps the EmptyMiddleContract.View passed in and
 * provides it, along with an EmptyMiddleModel exposed as EmptyMiddleContract.Model.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.EmptyMiddleContract;
import cloud.obvotec.hxb.mvp.model.EmptyMiddleModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EmptyMiddleModule {
    /**
     * Set once in the constructor and returned as is. A null view fails only later, when the view
     * is requested.
     */
    private EmptyMiddleContract.View view;

    /**
     * 构建EmptyMiddleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EmptyMiddleModule(EmptyMiddleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmptyMiddleContract.View provideEmptyMiddleView() {
        return this.view;
    }

    /**
     * Passes the model through unchanged, widening it to the contract. ActivityScope keeps one per
     * component.
     */
    @ActivityScope
    @Provides
    EmptyMiddleContract.Model provideEmptyMiddleModel(EmptyMiddleModel model) {
        return model;
    }
}
