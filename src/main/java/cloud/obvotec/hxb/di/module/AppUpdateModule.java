/*
 * Declares the AppUpdate bindings under ActivityScope: the constructor's View is returned as
 * AppUpdateContract.View and an injected AppUpdateModel is exposed as AppUpdateContract.Model.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;
import cloud.obvotec.hxb.mvp.model.AppUpdateModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AppUpdateModule {
	private AppUpdateContract.View view;

	/**
	 * 构建AppUpdateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AppUpdateModule(AppUpdateContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AppUpdateContract.View provideAppUpdateView() {
		// Hands back the constructor argument unchanged; a null View is rejected by the view
		// factory's null check.
		return this.view;
	}

	@ActivityScope
	@Provides
	AppUpdateContract.Model provideAppUpdateModel(AppUpdateModel model) {
		return model;
	}
}
