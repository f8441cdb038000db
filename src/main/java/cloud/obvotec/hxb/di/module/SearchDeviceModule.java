/*
 * Dagger module for the device-search screen. It keeps the view passed to its constructor and
 * binds it as SearchDeviceContract.View, and it binds the injected SearchDeviceModel as the
 * contract's Model, both in activity scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;
import cloud.obvotec.hxb.mvp.model.SearchDeviceModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SearchDeviceModule {
    private SearchDeviceContract.View view;

    public SearchDeviceModule(SearchDeviceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchDeviceContract.View provideAboutView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchDeviceContract.Model provideAboutModel(SearchDeviceModel model) {
        return model;
    }
}
