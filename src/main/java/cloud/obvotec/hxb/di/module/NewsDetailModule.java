package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.mvp.contract.NewsDetailContract;
import cloud.obvotec.hxb.mvp.model.NewsDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 资讯详情被DI注入后的数据管理类。列表相关的 LayoutManager、ItemAnimator、ItemDecoration、CommentAdapter
 * 与 Map 由同一 Component 中的 AllCommentModule 提供，这里不再重复提供
 */
@Module
public class NewsDetailModule {
    private NewsDetailContract.View view;

    /**
     * 构建NewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsDetailModule(NewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.View provideNewsDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.Model provideNewsDetailModel(NewsDetailModel model) {
        return model;
    }

    /**
     * 评论列表，由界面放进详情页的布局中
     */
    @ActivityScope
    @Provides
    RecyclerView provideRecyclerView() {
        return new RecyclerView(view.getActivity());
    }

    /**
     * 详情页中已保存的图片地址
     */
    @ActivityScope
    @Provides
    List<String> provideSaveImages() {
        return new ArrayList<>();
    }
}
