/*
 * Declares the AllScore bindings under ActivityScope: the View passed to the constructor is
 * returned as AllScoreContract.View, and an injected AllScoreModel is exposed as
 * AllScoreContract.Model.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.AllScoreContract;
import cloud.obvotec.hxb.mvp.model.AllScoreModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AllScoreModule {
	private AllScoreContract.View view;

	/**
	 * 构建AllScoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AllScoreModule(AllScoreContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AllScoreContract.View provideAllScoreView() {
		// Returns the constructor argument unchanged, even null, which the view factory's null
		// check then rejects.
		return this.view;
	}

	@ActivityScope
	@Provides
	AllScoreContract.Model provideAllScoreModel(AllScoreModel model) {
		return model;
	}
}
