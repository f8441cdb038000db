/*
 * Binds the View given to the constructor and an injected ScoreShopBuidingModel to the
 * ScoreShopBuidingContract interfaces, both activity-scoped so each component keeps one instance.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopBuidingContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopBuidingModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScoreShopBuidingModule {
    /**
     * Only assigned in the constructor. A null here fails the view factory's non-null check.
     */
    private ScoreShopBuidingContract.View view;

    /**
     * 构建ScoreShopBuidingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreShopBuidingModule(ScoreShopBuidingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreShopBuidingContract.View provideScoreShopBuidingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreShopBuidingContract.Model provideScoreShopBuidingModel(ScoreShopBuidingModel model) {
        return model;
    }
}
