/*
 * Activity-scoped model that holds the repository manager plus Gson and Application received
 * through its constructor, and sets Gson and Application to null in onDestroy after the base class
 * has run its own teardown; it defines no request methods.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyScoreContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyScoreModel extends BaseModel implements MyScoreContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyScoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
