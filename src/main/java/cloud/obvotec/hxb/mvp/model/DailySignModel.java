/*
 * Holds the repository manager, Gson and Application for DailySignContract.Model, taking all three
 * through the constructor. It clears Gson and Application in onDestroy and declares no request
 * methods of its own.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.DailySignContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DailySignModel extends BaseModel implements DailySignContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DailySignModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
