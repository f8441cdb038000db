/*
 * Fetches group data over the Retrofit UserService obtained from the repository manager.
 * getGroupIds lists all groups, and getVideosByIds fetches video entries for chosen group ids.
 * Both pass the reply through ResponseHandler.handleResult before the caller subscribes. mGson and
 * mApplication arrive by field injection after construction and are cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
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
public class GroupVideoModel extends BaseModel implements GroupVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupVideoModel(IRepositoryManager repositoryManager) {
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

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAllGroup(new EmptyEntity())
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<List<GroupVideoEntity>> getVideosByIds(List<String> ids) {

        GroupIdRequest request = new GroupIdRequest();
        // All ids go into one request body, so one call covers many groups.
        request.setGroupIds(ids);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getByGroupIds(request)
                .compose(ResponseHandler.handleResult());
    }
}
