package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;
import cloud.obvotec.hxb.mvp.model.MapNearbyModel;
import cloud.obvotec.hxb.mvp.ui.adapter.PoliceStationAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.HorizontalItemDecoration;

import com.amap.api.services.core.PoiItem;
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
public class MapNearbyModule {
    private MapNearbyContract.View view;

    /**
     * 构建MapNearbyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MapNearbyModule(MapNearbyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapNearbyContract.View provideMapNearbyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MapNearbyContract.Model provideMapNearbyModel(MapNearbyModel model) {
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
     * 第一页的派出所，地图按它们缩放
     */
    @ActivityScope
    @Provides
    List<PoiItem> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PoliceStationAdapter providePoliceStationAdapter() {
        return new PoliceStationAdapter(new ArrayList<>());
    }
}
