/*
 * Binds the score-shop-detail screen's View, a LoadingDialog built on that view's activity, and
 * the model contract backed by an injected ScoreShopDetailModel. All three are activity-scoped, so
 * a component keeps one of each.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopDetailModel;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScoreShopDetailModule {
    private ScoreShopDetailContract.View view;

    /**
     * 构建ScoreShopDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreShopDetailModule(ScoreShopDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreShopDetailContract.View provideScoreShopDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoadingDialog provideLoadingDialog() {
        // Calls view.getActivity(), so the view must be non-null by the time the dialog is first
        // requested.
        return new LoadingDialog(view.getActivity());
    }

    @ActivityScope
    @Provides
    ScoreShopDetailContract.Model provideScoreShopDetailModel(ScoreShopDetailModel model) {
        return model;
    }
}
