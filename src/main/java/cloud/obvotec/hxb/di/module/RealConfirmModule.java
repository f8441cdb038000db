package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.RealConfirmContract;
import cloud.obvotec.hxb.mvp.model.RealConfirmModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>
 * 被DI注入后的数据管理类，View 由 Component.Builder 的 view(...) 提供
 */
@Module
public abstract class RealConfirmModule {

    @Binds
    abstract RealConfirmContract.Model bindRealConfirmModel(RealConfirmModel model);
}
