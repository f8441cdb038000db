/*
 * An activity-scoped model that fetches a device list for a user. It obtains the UserService
 * Retrofit interface from the repository manager and returns the reply as an RxJava Single after
 * it passes through ResponseHandler's single-result transformer. Gson and Application arrive
 * through the constructor and are dropped again in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CameraOrgRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class SearchDeviceModel extends BaseModel implements SearchDeviceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchDeviceModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base class teardown so the model stops holding
        // the Application and Gson; from here on both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String userId
            , CameraOrgRequest requset) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryDeviceByOrganization(userId, requset)
                .compose(ResponseHandler.handleResultSingle());
    }
}
