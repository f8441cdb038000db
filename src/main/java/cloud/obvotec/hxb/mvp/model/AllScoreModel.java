/*
 * Model behind AllScoreContract that exposes no data calls. It hands the repository manager to
 * BaseModel and keeps the Gson and Application supplied to its constructor. onDestroy releases
 * both references after the base class has finished its own cleanup.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AllScoreContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AllScoreModel extends BaseModel implements AllScoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllScoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
