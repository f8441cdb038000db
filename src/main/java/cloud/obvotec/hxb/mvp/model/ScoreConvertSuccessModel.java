/*
 * Implements ScoreConvertSuccessContract.Model with no request methods. Gson and Application come
 * in through the constructor, so both are set as soon as the object exists and can stay private.
 * onDestroy runs the base cleanup and then clears both.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreConvertSuccessContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ScoreConvertSuccessModel extends BaseModel implements ScoreConvertSuccessContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Dagger supplies all three dependencies here, so this model needs no separate members
     * injector.
     */
    @Inject
    public ScoreConvertSuccessModel(IRepositoryManager repositoryManager,Gson gson,Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the destroyed model holds no Application reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
