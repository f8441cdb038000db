/*
 * Loads camera data through the UserService Retrofit interface: videos for a given set of group
 * ids, and a camera list requested with a limit of 20000. Both streams go through
 * ResponseHandler.handleResult(). Gson and Application are field-injected after construction and
 * set back to null in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.AllDevices;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupIdRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DeviceMapModel extends BaseModel implements DeviceMapContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<GroupVideoEntity>> getVideosByIds(List<String> groupIds) {
        // The caller's list is placed into a new GroupIdRequest as given; an empty or null list is
        // sent without any check here.
        GroupIdRequest request = new GroupIdRequest();
        request.setGroupIds(groupIds);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getByGroupIds(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<AllDevices> getWebVideos() {

        // The request carries limit 20000, and no other field is set here.
        CameraListRequest cameraListRequest = new CameraListRequest();
        cameraListRequest.limit = 20000;

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAllCameras(cameraListRequest)
                .compose(ResponseHandler.handleResult());
    }
}
