/*
 * Spends a user's score on a goods item for ScoreShopDetailContract. consumeScore puts the goods
 * id and user mobile into a ConsumeScoreRequest and posts it through the UserService Retrofit
 * service from the repository manager. The observable it returns has
 * ResponseHandler.handleResult() composed in. Gson and Application come through the constructor
 * and are cleared on destroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ConsumeScoreRequest;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScoreShopDetailModel extends BaseModel implements ScoreShopDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
 @Inject
    public ScoreShopDetailModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EmptyEntity> consumeScore(String goodsId, String userMobile) {
        ConsumeScoreRequest request = new ConsumeScoreRequest();
        request.setGoodsId(goodsId);
        request.setUserMobile(userMobile);
        // The service is fetched from the inherited mRepositoryManager on each call. The method
        // subscribes to nothing, so the request's execution and threading are up to whoever
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .consumeScore(request)
                .compose(ResponseHandler.handleResult());
    }
}
