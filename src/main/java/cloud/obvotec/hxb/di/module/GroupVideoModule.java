/*
 * Binds GroupVideoContract.Model to GroupVideoModel; being abstract, the module needs no instance.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.model.GroupVideoModel;

import dagger.Binds;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@dagger.Module
public abstract class GroupVideoModule {
    @Binds
    abstract GroupVideoContract.Model bindGroupVideoModel(GroupVideoModel model);
}
