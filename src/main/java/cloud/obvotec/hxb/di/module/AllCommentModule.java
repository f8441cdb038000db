package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.AllCommentContract;
import cloud.obvotec.hxb.mvp.model.AllCommentModel;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.ui.adapter.CommentAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.HorizontalItemDecoration;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 全部评论（也用于资讯详情页的评论区）被DI注入后的数据管理类
 */
@Module
public class AllCommentModule {
    private AllCommentContract.View view;

    /**
     * 构建AllCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllCommentModule(AllCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllCommentContract.View provideAllCommentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AllCommentContract.Model provideAllCommentModel(AllCommentModel model) {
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
    RecyclerView.ItemDecoration provideItemDecoration() {
        // 列表项之间 0.5dp 的分割线
        return new HorizontalItemDecoration.Builder(view.getActivity())
                .color(view.getActivity().getResources().getColor(R.color.comment_divide_line_color))
                .sizeResId(R.dimen.a_half_dp)
                .build();
    }

    /**
     * 评论列表，adapter 与界面共用同一个实例
     */
    @ActivityScope
    @Provides
    List<CommentItemEntity> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommentAdapter provideCommentAdapter(List<CommentItemEntity> list) {
        return new CommentAdapter(list);
    }

    /**
     * 评论草稿等键值缓存，同一界面内共用一个
     */
    @ActivityScope
    @Provides
    Map<String, String> provideMap() {
        return new HashMap<>();
    }
}
