/*
 * Backs a device list with two calls to the UserService Retrofit interface. One fetches all groups
 * with an empty request body, and the other fetches the videos for a chosen list of group ids.
 * Both streams pass through ResponseHandler.handleResult(). Gson and Application come by field
 * injection after construction and are cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.DevicesListNormalContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupIdRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DevicesListNormalModel extends BaseModel implements DevicesListNormalContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DevicesListNormalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<GroupEntity>> getGroupIds() {
        // An EmptyEntity is still sent as the request body, and a new one is built on each call.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAllGroup(new EmptyEntity())
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<List<GroupVideoEntity>> getVideosByIds(List<String> groupIds) {
        // Same request shape as DeviceMapModel.getVideosByIds. The given list goes into the
        // request unchecked, so an empty list is sent as is.
        GroupIdRequest request = new GroupIdRequest();
        request.setGroupIds(groupIds);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getByGroupIds(request)
                .compose(ResponseHandler.handleResult());
    }
}
