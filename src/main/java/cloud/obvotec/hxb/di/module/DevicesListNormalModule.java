/*
 * Binds DevicesListNormalModel as the DevicesListNormalContract.Model implementation, so anything
 * injected with the contract receives that class.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DevicesListNormalContract;
import cloud.obvotec.hxb.mvp.model.DevicesListNormalModel;

import dagger.Binds;

@dagger.Module
public abstract class DevicesListNormalModule {
    @Binds
    abstract DevicesListNormalContract.Model bindDevicesListNormalModel(DevicesListNormalModel model);
}
