/*
 * Loads a page of score shop goods for ScoreShopContract. getScoreShop fills a ScoreShopRequest
 * with page, page size and keyword, sends it to the UserService getScoreList endpoint obtained
 * from the repository manager, and returns the observable after ResponseHandler.handleResult() has
 * been composed in. Gson and Application are taken through the constructor and released on
 * destroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreShopContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScoreShopModel extends BaseModel implements ScoreShopContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public ScoreShopModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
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
    public Observable<ScoreShopEntity> getScoreShop(String page, String pageSize, String keyWords) {
        ScoreShopRequest request = new ScoreShopRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setKeyWords(keyWords);
        // The Retrofit service is looked up from mRepositoryManager on each call. Nothing is
        // subscribed here, so the caller starts the request by subscribing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getScoreList(request)
                .compose(ResponseHandler.handleResult());
    }

}
