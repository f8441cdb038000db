/*
 * Binds DeviceHierarchyModel as the DeviceHierarchyContract.Model implementation, so requests for
 * the contract receive that class.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DeviceHierarchyContract;
import cloud.obvotec.hxb.mvp.model.DeviceHierarchyModel;

import dagger.Binds;

@dagger.Module
public abstract class DeviceHierarchyModule {

    @Binds
    abstract DeviceHierarchyContract.Model bindDeviceHierarchyModel(DeviceHierarchyModel model);

}
