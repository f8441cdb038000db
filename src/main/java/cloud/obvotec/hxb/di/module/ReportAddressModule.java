package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ReportAddressContract;
import cloud.obvotec.hxb.mvp.model.ReportAddressModel;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class ReportAddressModule {
    private ReportAddressContract.View view;

    /**
     * 构建ReportAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReportAddressModule(ReportAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportAddressContract.View provideReportAddressView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportAddressContract.Model provideReportAddressModel(ReportAddressModel model) {
        return model;
    }

    /**
     * 逆地理编码，监听由界面设置
     */
    @ActivityScope
    @Provides
    GeocodeSearch provideGeocodeSearch() {
        return new GeocodeSearch(view.getActivity());
    }
}
