package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MyScoreContract;
import cloud.obvotec.hxb.mvp.model.MyScoreModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@Module
public class MyScoreModule {
    private MyScoreContract.View view;

    /**
     * 构建MyScoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyScoreModule(MyScoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyScoreContract.View provideMyScoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyScoreContract.Model provideMyScoreModel(MyScoreModel model) {
        return model;
    }
}
