package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MyReportContract;
import cloud.obvotec.hxb.mvp.model.MyReportModel;
import cloud.obvotec.hxb.mvp.ui.adapter.ClueAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class MyReportModule {
    private MyReportContract.View view;

    /**
     * 构建MyReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyReportModule(MyReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyReportContract.View provideMyReportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyReportContract.Model provideMyReportModel(MyReportModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ClueAdapter provideClueAdapter() {
        return new ClueAdapter(new ArrayList<>());
    }
}
