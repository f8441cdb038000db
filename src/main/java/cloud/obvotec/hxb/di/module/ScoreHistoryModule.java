/*
 * Binds the score-history screen's View, its model contract and a ScoreHistoryAdapter, all
 * activity-scoped, so a component gets one instance of each.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreHistoryContract;
import cloud.obvotec.hxb.mvp.model.ScoreHistoryModel;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreHistoryAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScoreHistoryModule {
    private ScoreHistoryContract.View view;

    /**
     * 构建ScoreHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreHistoryModule(ScoreHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreHistoryContract.View provideScoreHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreHistoryAdapter provideScoreHistoryAdapter() {
        // Reads the activity from the stored view, so the view must be non-null before the adapter
        // is first requested. The second constructor argument is passed as null.
        return new ScoreHistoryAdapter(view.getActivity(), null);
    }


    @ActivityScope
    @Provides
    ScoreHistoryContract.Model provideScoreHistoryModel(ScoreHistoryModel model) {
        return model;
    }
}
