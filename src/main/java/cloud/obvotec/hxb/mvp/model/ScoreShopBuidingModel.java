/*
 * Implements ScoreShopBuidingContract.Model with no data calls, holding field-injected Gson and
 * Application references and clearing them on destroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreShopBuidingContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ScoreShopBuidingModel extends BaseModel implements ScoreShopBuidingContract.Model {
    /**
     * Non-private so Dagger can inject it; it is set only after construction, through
     * ScoreShopBuidingModel_MembersInjector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ScoreShopBuidingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the model holds no references once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
