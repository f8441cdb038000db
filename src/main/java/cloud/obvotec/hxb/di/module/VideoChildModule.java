/*
 * Binds VideoChildModel as the implementation handed out wherever VideoChildContract.Model is
 * injected, with no scope annotation.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VideoChildContract;
import cloud.obvotec.hxb.mvp.model.VideoChildModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoChildModule {

    @Binds
    abstract VideoChildContract.Model bindVideoChildModel(VideoChildModel model);
}
