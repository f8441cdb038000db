/*
 * Dagger module for the score-convert-success screen. It binds the View from its constructor and
 * an injected ScoreConvertSuccessModel to the screen's contract interfaces, both activity-scoped.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreConvertSuccessContract;
import cloud.obvotec.hxb.mvp.model.ScoreConvertSuccessModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScoreConvertSuccessModule {
    /**
     * Set only in the constructor. If it is null, the view binding fails its non-null check when
     * requested.
     */
    private ScoreConvertSuccessContract.View view;

    /**
     * 构建ScoreConvertSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreConvertSuccessModule(ScoreConvertSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreConvertSuccessContract.View provideScoreConvertSuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreConvertSuccessContract.Model provideScoreConvertSuccessModel(ScoreConvertSuccessModel model) {
        return model;
    }
}
