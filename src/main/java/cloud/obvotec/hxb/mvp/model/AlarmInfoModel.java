/*
 * Fetches alarm information and is scoped to a fragment via @FragmentScope. getAlarmInfo sends the
 * given AlarmInfoRequest through the UserService Retrofit interface obtained from the repository
 * manager. It passes the resulting stream through ResponseHandler.handleResult() before returning
 * it. Gson and Application arrive by field injection after construction, and onDestroy clears
 * them.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AlarmInfoContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoRequest;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AlarmInfoModel extends BaseModel implements AlarmInfoContract.Model {
    /**
     * Field-injected, so it is null between construction and member injection, and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ListBaseEntity<AlarmInfoEntity>> getAlarmInfo(AlarmInfoRequest requestEntity) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAlarmInfo(requestEntity)
                .compose(ResponseHandler.handleResult());
    }
}
