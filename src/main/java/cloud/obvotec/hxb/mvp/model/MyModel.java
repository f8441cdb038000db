/*
 * Fragment-scoped model that sends two requests through the user Retrofit service: one records a
 * share of content by type and id, the other calls the sign endpoint with an empty body. Gson and
 * Application come from the constructor and are released in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ShareEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<EmptyEntity> share(String type, String contentId) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setType(type);
        shareEntity.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).share(shareEntity).compose(ResponseHandler.<EmptyEntity>handleResult());
    }

    @Override
    public Observable<SignEntity> sign() {
        // Each call builds a fresh EmptyEntity body and composes the result with
        // ResponseHandler.handleResult typed as SignEntity.
        return mRepositoryManager.obtainRetrofitService(UserService.class).sign(new EmptyEntity()).compose(ResponseHandler.<SignEntity>handleResult());
    }
}
