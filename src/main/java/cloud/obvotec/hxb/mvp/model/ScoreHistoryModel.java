/*
 * Loads pages of score consumption history for ScoreHistoryContract. getScoreHistory packs paging
 * and keyword values into a ScoreShopRequest and sends it through the UserService Retrofit service
 * obtained from the repository manager. It returns the resulting observable after
 * ResponseHandler.handleResult() has been composed in. Gson and Application arrive through the
 * constructor and are cleared on destroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ScoreHistoryContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ScoreOrderEntity;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScoreHistoryModel extends BaseModel implements ScoreHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public ScoreHistoryModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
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
    public Observable<ScoreOrderEntity> getScoreHistory(String page, String pageSize, String keyWords) {
        ScoreShopRequest request = new ScoreShopRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setKeyWords(keyWords);
        // The service is looked up from the inherited mRepositoryManager on each call instead of
        // being kept in a field. Nothing is subscribed here, so the caller subscribes and picks
        // the threads.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getConsumeScoreHistory(request)
                .compose(ResponseHandler.handleResult());
    }
}
