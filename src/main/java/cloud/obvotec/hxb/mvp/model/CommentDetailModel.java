/*
 * Builds request bodies for a comment thread's reply operations and sends them through the
 * UserService Retrofit interface that the repository manager supplies. Each call's stream passes
 * through ResponseHandler.handleResult(). queryReplyPage and addReply both tag their bodies with
 * type "3", and queryReplyPage also adds the operation center id stored under config_operation_id.
 * Gson and Application arrive by field injection after construction and are nulled in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.mvp.contract.CommentDetailContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.QueryReplyPageEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentDetailModel extends BaseModel implements CommentDetailContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly. It is still null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super first, then drops the injected references, so any later read of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommentListEntity> queryReplyPage(String columnId,
                                                        String contentId,
                                                        String replyId) {
        QueryReplyPageEntity entity = new QueryReplyPageEntity();
        // A new QueryReplyPageEntity is built on each call. The operation center id is read at
        // call time, so a change stored under config_operation_id affects the next query. Fixed
        // "1" values go into both reply audit fields.
        entity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        entity.setColumnId(columnId);
        entity.setContentId(contentId);
        entity.setReplyId(replyId);
        entity.setReplyAuditState("1");
        entity.setReplyAuditResult("1");
        entity.setType("3");
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryReplyPage(entity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> updateMsgStatus(String type, String id, int isread) {
        MsgStatusRequest request = new MsgStatusRequest();
        request.setId(id);
        request.setType(type);
        request.setIsread(isread);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .updateMsgStatus(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> addReply(String columnId, String contentId, String topReplyId, String upReplyId, String reUserName, String reUserId, String reply) {
        CommentItemEntity entity = new CommentItemEntity();
        entity.setColumnId(columnId);
        entity.setContentId(contentId);
        entity.setTopReplyId(topReplyId);
        // upReplyId, reUserName and reUserId are each set only when TextUtils.isEmpty is false, so
        // null and "" both leave the field unset. For example, upReplyId "" with reUserId "42"
        // sets only reUserId. topReplyId and reply are set as given, even when null.
        if (!TextUtils.isEmpty(upReplyId)) {
            entity.setUpReplyId(upReplyId);
        }
        if (!TextUtils.isEmpty(reUserName)) {
            entity.setReUserName(reUserName);
        }
        if (!TextUtils.isEmpty(reUserId)) {
            entity.setReUserId(reUserId);
        }
        entity.setReply(reply);
        entity.setType("3");
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addReply(entity)
                .compose(ResponseHandler.handleResult());
    }
}
