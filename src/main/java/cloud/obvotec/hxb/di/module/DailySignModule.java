/*
 * Dagger module for an activity-scoped graph. It stores the DailySignContract.View given at
 * construction and provides it, along with a DailySignModel exposed as DailySignContract.Model.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DailySignContract;
import cloud.obvotec.hxb.mvp.model.DailySignModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DailySignModule {
    /**
     * Assigned only in the constructor. A null value makes
     * DailySignModule_ProvideDailySignViewFactory throw when the view is requested.
     */
    private DailySignContract.View view;

    /**
     * 构建DailySignModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DailySignModule(DailySignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailySignContract.View provideDailySignView() {
        return this.view;
    }

    /**
     * Only widens the model's type to the contract. ActivityScope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    DailySignContract.Model provideDailySignModel(DailySignModel model) {
        return model;
    }
}
