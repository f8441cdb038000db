package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ScoreShopContract;
import cloud.obvotec.hxb.mvp.model.ScoreShopModel;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreShopAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class ScoreShopModule {
    private ScoreShopContract.View view;

    /**
     * 构建ScoreShopModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScoreShopModule(ScoreShopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScoreShopContract.View provideScoreShopView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScoreShopContract.Model provideScoreShopModel(ScoreShopModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ScoreShopAdapter provideScoreShopAdapter() {
        return new ScoreShopAdapter(view.getActivity(), new ArrayList<>());
    }
}
