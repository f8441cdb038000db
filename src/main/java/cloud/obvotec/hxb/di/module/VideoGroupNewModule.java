/*
 * Maps VideoGroupNewContract.Model onto the injected VideoGroupNewModel, so consumers depend only
 * on the contract type.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VideoGroupNewContract;
import cloud.obvotec.hxb.mvp.model.VideoGroupNewModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoGroupNewModule {

    @Binds
    abstract VideoGroupNewContract.Model bindVideoGroupNewModel(VideoGroupNewModel model);
}
