/*
 * Checks for an app update by asking the repository manager for the UserService Retrofit interface
 * and calling checkUpdate with no arguments. Unlike the calls in the other models here, the stream
 * is returned without ResponseHandler.handleResult(), so callers receive AppUpdateEntity exactly
 * as the service emits it. Gson and Application are kept from the constructor until onDestroy
 * nulls them.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.AppUpdateEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AppUpdateModel extends BaseModel implements AppUpdateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AppUpdateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<AppUpdateEntity> checkUpdate() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkUpdate();
    }
}
