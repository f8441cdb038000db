/*
 * Supplies the level screen's view, stored from the constructor, under activity scope. It also
 * passes the injected MyLevelModel through as MyLevelContract.Model under the same scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MyLevelContract;
import cloud.obvotec.hxb.mvp.model.MyLevelModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyLevelModule {

    private MyLevelContract.View view;

    /**
     * 构建MyLevelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public MyLevelModule(MyLevelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyLevelContract.View provideMyLevelView() { return view; }


    @ActivityScope
    @Provides
    MyLevelContract.Model provideMyLevelModel(MyLevelModel model) {return model;}
}
