/*
 * Dagger module for the level-intro screen that keeps the view passed at construction and provides
 * it and the contract model backed by LevelIntroModel, both under ActivityScope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;
import cloud.obvotec.hxb.mvp.model.LevelIntroModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * <p>
 * 被DI注入后的功能管理类
 */
@dagger.Module
public class LevelIntroModule {
    /**
     * Set only by the constructor and returned unchanged by provideLevelIntroView.
     */
    private LevelIntroContract.View view;

    public LevelIntroModule(LevelIntroContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LevelIntroContract.View provideLevelIntroView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LevelIntroContract.Model provideLevelIntroModel(LevelIntroModel model) {
        return model;
    }
}
