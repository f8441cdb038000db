/*
 * Dagger module for the score screen that keeps the view given at construction and provides it,
 * the contract model backed by GetScoreModel, and three ScoreItemAdapter instances told apart by
 * the @Named qualifiers GetScore, UseScore and AllScore, all under ActivityScope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.GetScoreContract;
import cloud.obvotec.hxb.mvp.model.GetScoreModel;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@dagger.Module
public class GetScoreModule {
    /**
     * Set only by the constructor and returned as-is by provideGetScoreView.
     */
    private GetScoreContract.View view;

    public GetScoreModule(GetScoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GetScoreContract.View provideGetScoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("GetScore")
    ScoreItemAdapter provideGetScoreItemAdapter() {
        // Built with a null first argument and 1 as the second; UseScore passes -1 and AllScore
        // passes 0, which is the only difference among the three.
        return new ScoreItemAdapter(null, 1);
    }

    @ActivityScope
    @Provides
    @Named("UseScore")
    ScoreItemAdapter provideUseScoreItemAdapter() {
        return new ScoreItemAdapter(null, -1);
    }

    @ActivityScope
    @Provides
    @Named("AllScore")
    ScoreItemAdapter provideAllScoreItemAdapter() {
        return new ScoreItemAdapter(null, 0);
    }

    @ActivityScope
    @Provides
    GetScoreContract.Model provideGetScoreModel(GetScoreModel model) {
        return model;
    }
}
