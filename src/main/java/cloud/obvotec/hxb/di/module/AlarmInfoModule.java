/*
 * Binds AlarmInfoModel as the implementation Dagger injects wherever AlarmInfoContract.Model is
 * requested.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AlarmInfoContract;
import cloud.obvotec.hxb.mvp.model.AlarmInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmInfoModule {

	@Binds
	abstract AlarmInfoContract.Model bindAlarmInfoModel(AlarmInfoModel model);
}
