/*
 * Requests one page of the user's messages from the user Retrofit service. The repository manager
 * comes from the constructor, while Gson and Application are placed in package-private fields by
 * field injection, which onDestroy clears.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyMessageContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgPageRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyMessageModel extends BaseModel implements MyMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ContentListEntity<MsgEntity>> getMsgList(int page, int pageSize) {
        MsgPageRequest msgPageRequest = new MsgPageRequest();
        msgPageRequest.setPage(page);
        msgPageRequest.setPageSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMsgList(msgPageRequest).compose(ResponseHandler.<ContentListEntity<MsgEntity>>handleResult());
    }
}
