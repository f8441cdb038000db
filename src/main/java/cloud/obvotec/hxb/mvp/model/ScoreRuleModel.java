/*
 * Implements ScoreRuleContract.Model with no request methods. It takes Gson and Application
 * through its constructor, keeps them in private fields, and clears them after the base cleanup in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreRuleContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ScoreRuleModel extends BaseModel implements ScoreRuleContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public ScoreRuleModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy() so the destroyed model keeps no Gson or Application
        // alive.
        this.mGson = null;
        this.mApplication = null;
    }
}
