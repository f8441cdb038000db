/*
 * An activity-scoped model with no requests of its own. It takes the repository manager, Gson and
 * Application through its constructor, and in onDestroy it runs the base teardown and then nulls
 * the two stored references.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.UseScoreContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UseScoreModel extends BaseModel implements UseScoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UseScoreModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
