/*
 * An activity-scoped model whose single request posts an empty body to the UserService app-token
 * check and returns the result as an Observable after ResponseHandler's transformer. Only the
 * repository manager comes in through the constructor. Gson and Application are field-injected
 * afterwards by TokenModel_MembersInjector, so both are still null while the constructor runs.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.TokenContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TokenModel extends BaseModel implements TokenContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TokenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Object> checkUpdateToken() {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkAppToken(new EmptyEntity())
                .compose(ResponseHandler.handleResult());

    }
}
