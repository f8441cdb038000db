/*
 * Binds HomeContract.Model to HomeModel for any injection point asking for it.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.HomeContract;
import cloud.obvotec.hxb.mvp.model.HomeModel;

import dagger.Binds;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@dagger.Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
