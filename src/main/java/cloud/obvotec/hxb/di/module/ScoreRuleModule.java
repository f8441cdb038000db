/*
 * Binds the score-rule screen's View, taken from the constructor, and its model contract, backed
 * by an injected ScoreRuleModel. Both are activity-scoped.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreRuleContract;
import cloud.obvotec.hxb.mvp.model.ScoreRuleModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScoreRuleModule {
    private ScoreRuleContract.View view;

    /**
     * 构建ScoreRuleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreRuleModule(ScoreRuleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreRuleContract.View provideScoreRuleView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreRuleContract.Model provideScoreRuleModel(ScoreRuleModel model) {
        // Returns the injected model unchanged, with only its type widened to the contract.
        return model;
    }
}
