/*
 * Fetches a device's details and its play records for an activity-scoped player screen. Both
 * methods wrap the device id in an IdRequestEntity body and also pass the id as a separate
 * argument to the UserService call. The resulting Observable then goes through
 * ResponseHandler.handleResult(). Gson and the Application are field-injected and set to null in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.PlayerContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.DeviceDetailEntity;
import cloud.obvotec.hxb.mvp.model.entity.IdRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryPlaysEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlayerModel extends BaseModel implements PlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DeviceDetailEntity> getDeviceInfo(String deviceid) {
        // A new request entity is built on every call, so two requests in flight never share one
        // mutable body.
        IdRequestEntity requestEntity = new IdRequestEntity();
        requestEntity.setId(deviceid);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeviceInfoById(deviceid, requestEntity).compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<QueryPlaysEntity> queryDevicePlay(String deviceid) {
        // Same request shape as getDeviceInfo; only the service method and the result type differ.
        IdRequestEntity requestEntity = new IdRequestEntity();
        requestEntity.setId(deviceid);
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryDevicePlays(deviceid, requestEntity).compose(ResponseHandler.handleResult());
    }
}
