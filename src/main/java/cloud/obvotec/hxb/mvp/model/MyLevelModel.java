/*
 * Fetches the current user's level from the user Retrofit service; Gson and Application arrive
 * through the constructor and are set to null again in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyLevelContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyLevelModel extends BaseModel implements MyLevelContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyLevelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<MyLevelEntity> getMyLevel() {
        // A fresh EmptyEntity is sent as the request body on each call, and the service Observable
        // goes through ResponseHandler.handleResult, typed for MyLevelEntity, before it is
        // returned.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyLevel(new EmptyEntity()).compose(ResponseHandler.<MyLevelEntity>handleResult());
    }
}
