/*
 * Activity-free, fragment-scoped source of the camera list for a device screen, fetched through
 * the UserService Retrofit interface. The repository manager comes in through the constructor and
 * is held by BaseModel. Gson and Application are written into the fields after construction.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.DevicesListWebContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrgCameraParentEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DevicesListWebModel extends BaseModel implements DevicesListWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DevicesListWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first. Afterwards mGson and mApplication are null, so no code may read
     * them once the fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrgCameraParentEntity> getAllCameras(CameraListRequest request) {
        // The request goes to queryUserDevices unchanged.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryUserDevices(request)
                .compose(ResponseHandler.<OrgCameraParentEntity>handleResult());
    }
}
