/*
 * Resolves VideoMainContract.Model to the injected VideoMainModel, with no scope declared on the
 * binding.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.VideoMainContract;
import cloud.obvotec.hxb.mvp.model.VideoMainModel;

import dagger.Binds;

@dagger.Module
public abstract class VideoMainModule {

    @Binds
    abstract VideoMainContract.Model bindVideoMainModel(VideoMainModel model);
}
