package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.NewsListContract;
import cloud.obvotec.hxb.mvp.model.NewsListModel;
import cloud.obvotec.hxb.mvp.ui.adapter.NewsAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.obvotec.hxb.mvp.ui.widget.HorizontalItemDecoration;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class NewsListModule {
    private NewsListContract.View view;

    /**
     * 构建NewsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsListModule(NewsListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewsListContract.View provideNewsListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewsListContract.Model provideNewsListModel(NewsListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    RecyclerView.ItemAnimator provideItemAnimator() {
        return new DefaultItemAnimator();
    }

    @FragmentScope
    @Provides
    RecyclerView.ItemDecoration provideItemDecoration() {
        // 列表项之间 0.5dp 的分割线
        return new HorizontalItemDecoration.Builder(view.getActivity())
                .color(view.getActivity().getResources().getColor(R.color.comment_divide_line_color))
                .sizeResId(R.dimen.a_half_dp)
                .build();
    }

    @FragmentScope
    @Provides
    LoadMoreView provideLoadMoreView() {
        return new CustomerLoadMoreView();
    }

    @FragmentScope
    @Provides
    NewsAdapter provideNewsAdapter() {
        return new NewsAdapter(new ArrayList<>());
    }
}
