package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.PlayerContract;
import cloud.obvotec.hxb.mvp.model.PlayerModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>
 * 被DI注入后的数据管理类，View 由 Component.Builder 的 view(...) 提供
 */
@Module
public abstract class PlayerModule {

    @Binds
    abstract PlayerContract.Model bindPlayerModel(PlayerModel model);
}
