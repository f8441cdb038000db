package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.OrganizationContract;
import cloud.obvotec.hxb.mvp.model.OrganizationModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>
 * 被DI注入后的数据管理类，View 由 Component.Builder 的 view(...) 提供
 */
@Module
public abstract class OrganizationModule {

    @Binds
    abstract OrganizationContract.Model bindOrganizationModel(OrganizationModel model);
}
