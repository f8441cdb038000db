/*
 * Fetches the Cyqz configuration as an OperationEntity stream from the UserService Retrofit
 * interface, passing the result through ResponseHandler.handleResult(). Gson and Application come
 * in through the constructor, so they are set before any method runs. Both are nulled in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.OperationEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CyqzConfigModel extends BaseModel implements CyqzConfigContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CyqzConfigModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Builds a new call on each invocation with no request body; nothing is cached here.
     */
    @Override
    public Observable<OperationEntity> getCyqzConfig() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCyqzConfig()
                .compose(ResponseHandler.handleResult());
    }
}
