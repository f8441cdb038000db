package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;
import cloud.obvotec.hxb.mvp.model.ClueDetailModel;
import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueTalkAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class ClueDetailModule {
    private ClueDetailContract.View view;

    /**
     * 构建ClueDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClueDetailModule(ClueDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClueDetailContract.View provideClueDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClueDetailContract.Model provideClueDetailModel(ClueDetailModel model) {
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

    /**
     * 线索的沟通记录，adapter 与界面共用同一个实例
     */
    @ActivityScope
    @Provides
    List<AnswerItemEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ClueTalkAdapter provideAdapter(List<AnswerItemEntity> list) {
        return new ClueTalkAdapter(list);
    }
}
