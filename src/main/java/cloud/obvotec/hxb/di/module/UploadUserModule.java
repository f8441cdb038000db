/*
 * Binds UploadUserModel to UploadUserContract.Model, so any request for the contract receives the
 * injected UploadUserModel.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.UploadUserContract;
import cloud.obvotec.hxb.mvp.model.UploadUserModel;

import dagger.Binds;

@dagger.Module
public abstract class UploadUserModule {

    @Binds
    abstract UploadUserContract.Model bindUploadUserModel(UploadUserModel model);
}
