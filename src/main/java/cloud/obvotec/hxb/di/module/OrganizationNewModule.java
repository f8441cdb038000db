package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.OrganizationNewModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>
 * 被DI注入后的数据管理类，View 由 Component.Builder 的 view(...) 提供
 */
@Module
public abstract class OrganizationNewModule {

    @Binds
    abstract OrganizationNewContract.Model bindOrganizationNewModel(OrganizationNewModel model);
}
