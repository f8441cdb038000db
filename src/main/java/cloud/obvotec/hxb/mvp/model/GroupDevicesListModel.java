/*
 * Activity-scoped model that fetches the videos belonging to a set of device groups. It wraps the
 * group ids in a GroupIdRequest, calls getByGroupIds on UserService and composes
 * ResponseHandler.handleResult typed to a list of GroupVideoEntity. Gson and Application are
 * field-injected and nulled in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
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
public class GroupDevicesListModel extends BaseModel implements GroupDevicesListContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public GroupDevicesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two fields are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 根据组ID获取设备列表
     *
     * @param ids IDs
     * @return 返回列表
     */
    @Override
    public Observable<List<GroupVideoEntity>> getVideosByIds(List<String> ids) {
        // The ids go into the request as given, with no check here for null, empty or repeated
        // entries.
        GroupIdRequest request = new GroupIdRequest();
        request.setGroupIds(ids);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getByGroupIds(request)
                .compose(ResponseHandler.<List<GroupVideoEntity>>handleResult());
    }
}
