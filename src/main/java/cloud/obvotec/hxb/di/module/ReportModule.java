package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ReportContract;
import cloud.obvotec.hxb.mvp.model.ReportModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class ReportModule {
    private ReportContract.View view;

    /**
     * 构建ReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReportModule(ReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportContract.View provideReportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportContract.Model provideReportModel(ReportModel model) {
        return model;
    }
}
