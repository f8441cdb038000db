package cloud.obvotec.hxb.di.module;

import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.obvotec.hxb.mvp.contract.MySettingsContract;
import cloud.obvotec.hxb.mvp.model.MySettingsModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class MySettingsModule {
    private MySettingsContract.View view;

    /**
     * 构建MySettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySettingsModule(MySettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySettingsContract.View provideMySettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MySettingsContract.Model provideMySettingsModel(MySettingsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    LoadingDialog provideLoadingDialog() {
        return new LoadingDialog(view.getActivity());
    }
}
