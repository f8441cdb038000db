/*
 * A fragment-scoped model for three UserService calls: listing all groups, fetching the videos for
 * a list of group ids, and signing. Each call returns an Observable after ResponseHandler's
 * transformer. The group and sign calls send an empty body, while the video call wraps its ids in
 * a GroupIdRequest. Gson and Application are field-injected after construction.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.VideoChildContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupIdRequest;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Unlike the activity-scoped models nearby, this one carries FragmentScope, so it is bound to a
 * fragment-level component.
 */
@FragmentScope
public class VideoChildModel extends BaseModel implements VideoChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoChildModel(IRepositoryManager repositoryManager) {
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
        // This method does no deduplication and no empty check on the ids. Whatever list the
        // caller passes, empty or not, goes into the request as given.
        request.setGroupIds(ids);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getByGroupIds(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<SignEntity> sign() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sign(new EmptyEntity())
                .compose(ResponseHandler.handleResult());
    }
}
