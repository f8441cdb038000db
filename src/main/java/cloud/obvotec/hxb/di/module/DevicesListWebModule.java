/*
 * Binds DevicesListWebModel as the DevicesListWebContract.Model implementation, so anything
 * injected with the contract receives that class.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.DevicesListWebContract;
import cloud.obvotec.hxb.mvp.model.DevicesListWebModel;

import dagger.Binds;

@dagger.Module
public abstract class DevicesListWebModule {
    @Binds
    abstract DevicesListWebContract.Model bindDevicesListWebModel(DevicesListWebModel model);
}
