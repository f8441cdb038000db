/*
 * Dagger module for a fragment-scoped graph. It keeps the CyqzConfigContract.View passed to its
 * constructor and offers it, along with a CyqzConfigModel exposed under the
 * CyqzConfigContract.Model type.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;
import cloud.obvotec.hxb.mvp.model.CyqzConfigModel;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class CyqzConfigModule {
    /**
     * Set once in the constructor and returned as is. If it is null,
     * CyqzConfigModule_ProvideCyqzConfigViewFactory throws when the view is requested.
     */
    private CyqzConfigContract.View view;

    /**
     * 构建CyqzConfigModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CyqzConfigModule(CyqzConfigContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CyqzConfigContract.View provideCyqzConfigView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, only widening its type to the contract. Under
     * FragmentScope, one component hands out a single instance.
     */
    @FragmentScope
    @Provides
    CyqzConfigContract.Model provideCyqzConfigModel(CyqzConfigModel model) {
        return model;
    }
}
