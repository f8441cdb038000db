/*
 * Queries one organisation's device list as a Single through the UserService Retrofit interface.
 * The result passes through ResponseHandler.handleResultSingle() rather than the Observable
 * variant. Gson and Application are set by field injection after construction and nulled in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.DeviceHierarchyContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Single;

import javax.inject.Inject;

@FragmentScope
public class DeviceHierarchyModel extends BaseModel implements DeviceHierarchyContract.Model {

    /**
     * Not private because the members injector assigns it directly. It is null until injection
     * finishes and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceHierarchyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String orgId, CameraListRequest cameraListRequest) {
        // orgId and cameraListRequest go to the service unchanged; the request object is the
        // caller's and is not built here.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryDeviceListWithoutSubOrg(orgId, cameraListRequest)
                .compose(ResponseHandler.handleResultSingle());
    }
}
