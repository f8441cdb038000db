/*
 * Model with no requests of its own that takes IRepositoryManager, Gson and Application all
 * through its constructor. Its private fields are therefore set the moment it exists, and no field
 * injection is needed. onDestroy clears both references after the base cleanup.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LevelIntroModel extends BaseModel implements LevelIntroContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LevelIntroModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
