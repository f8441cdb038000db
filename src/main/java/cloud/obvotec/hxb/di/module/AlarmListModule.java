/*
 * Binds AlarmListModel as the implementation Dagger injects wherever AlarmListContract.Model is
 * requested.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AlarmListContract;
import cloud.obvotec.hxb.mvp.model.AlarmListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmListModule {

	@Binds
	abstract AlarmListContract.Model bindAlarmListModel(AlarmListModel model);
}
