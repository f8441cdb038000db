/*
 * Makes every injection of VideoChildNewContract.Model receive the injected VideoChildNewModel,
 * declared without a scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VideoChildNewContract;
import cloud.obvotec.hxb.mvp.model.VideoChildNewModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoChildNewModule {

    @Binds
    abstract VideoChildNewContract.Model bindVideoChildNewModel(VideoChildNewModel model);
}
