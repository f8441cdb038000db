/*
 * Binds GroupDevicesListContract.Model to GroupDevicesListModel, so any request for the contract
 * model receives that implementation.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;
import cloud.obvotec.hxb.mvp.model.GroupDevicesListModel;

import dagger.Binds;

/**
 * <p>
 * 被DI注入后的数据管理类
 */
@dagger.Module
public abstract class GroupDevicesListModule {
    @Binds
    abstract GroupDevicesListContract.Model bindGroupDevicesListModel(GroupDevicesListModel model);

}
