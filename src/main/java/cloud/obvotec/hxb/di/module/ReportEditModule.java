package cloud.obvotec.hxb.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.mvp.contract.ReportEditContract;
import cloud.obvotec.hxb.mvp.model.ReportEditModel;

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
public class ReportEditModule {
    private ReportEditContract.View view;

    /**
     * 构建ReportEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReportEditModule(ReportEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportEditContract.View provideReportEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportEditContract.Model provideReportEditModel(ReportEditModel model) {
        return model;
    }

    /**
     * 已选的图片、视频。不加作用域，两处注入各得一个列表
     */
    @Provides
    List<MediaItem> provideMediaList() {
        return new ArrayList<>();
    }

    /**
     * 已选附件的网格，每行 4 个
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new GridLayoutManager(view.getActivity(), 4);
    }

    @ActivityScope
    @Provides
    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }

    /**
     * 上报时单次定位
     */
    @ActivityScope
    @Provides
    GisUtils provideGisUtils() {
        return new GisUtils(view.getActivity(), 0);
    }
}
