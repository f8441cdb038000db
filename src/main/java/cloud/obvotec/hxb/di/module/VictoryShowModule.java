package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;
import cloud.obvotec.hxb.mvp.model.VictoryShowModel;
import cloud.obvotec.hxb.mvp.ui.adapter.VictoryAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class VictoryShowModule {
    private VictoryShowContract.View view;

    /**
     * 构建VictoryShowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VictoryShowModule(VictoryShowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VictoryShowContract.View provideVictoryShowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VictoryShowContract.Model provideVictoryShowModel(VictoryShowModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.ItemAnimator provideItemAnimator() {
        return new DefaultItemAnimator();
    }

    @ActivityScope
    @Provides
    LoadMoreView provideLoadMoreView() {
        return new CustomerLoadMoreView();
    }

    @ActivityScope
    @Provides
    VictoryAdapter provideVitoryAdapter() {
        return new VictoryAdapter();
    }
}
