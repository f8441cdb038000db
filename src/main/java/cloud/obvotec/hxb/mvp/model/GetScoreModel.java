/*
 * Activity-scoped model that loads the user's score records page by page from UserService. It
 * takes Gson and Application in its constructor and releases them in onDestroy after the BaseModel
 * cleanup.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.GetScoreContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GetScoreModel extends BaseModel implements GetScoreContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GetScoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<MyScoreRecordEntity> getMyScoreRecordList(int pageSize, int page, int flag) {
        // The three ints are copied straight into the request, with flag stored as its flow value.
        // For example, pageSize 20, page 2 and flag 1 yield a request with pageSize 20, page 2 and
        // flow 1. No range check is made here.
        MyScoreRecordRequest request = new MyScoreRecordRequest();
        request.setPageSize(pageSize);
        request.setPage(page);
        request.setFlow(flag);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyScoreRecordList(request)
                .compose(ResponseHandler.<MyScoreRecordEntity>handleResult());
    }
}
