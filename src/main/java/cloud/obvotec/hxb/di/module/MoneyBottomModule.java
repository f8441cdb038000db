/*
 * Binds MoneyBottomModel, from the entity package, as the implementation for every
 * MoneyBottomContract.Model request.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;
import cloud.obvotec.hxb.mvp.model.entity.MoneyBottomModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoneyBottomModule {

    @Binds
    abstract MoneyBottomContract.Model bindMoneyBottomModel(MoneyBottomModel model);
}
