/*
 * Binds VideoGroupsModel to VideoGroupsContract.Model, so requests for the contract get the
 * injected VideoGroupsModel instance.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VideoGroupsContract;
import cloud.obvotec.hxb.mvp.model.VideoGroupsModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoGroupsModule {

    @Binds
    abstract VideoGroupsContract.Model bindVideoGroupsModel(VideoGroupsModel model);
}
