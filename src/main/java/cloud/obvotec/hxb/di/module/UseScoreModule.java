/*
 * Dagger module for the score-use screen. Under activity scope, it binds the view given to its
 * constructor, a ScoreItemAdapter, and the injected UseScoreModel.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.UseScoreContract;
import cloud.obvotec.hxb.mvp.model.UseScoreModel;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UseScoreModule {
    private UseScoreContract.View view;

    public UseScoreModule(UseScoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UseScoreContract.View provideUseScoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreItemAdapter provideScoreItemAdapter() {
        // Gives one adapter per activity scope, created with null and -1 passed straight to its
        // constructor.
        return new ScoreItemAdapter(null, -1);
    }

    @ActivityScope
    @Provides
    UseScoreContract.Model provideUseScoreModel(UseScoreModel model) {
        return model;
    }
}
