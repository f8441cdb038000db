/*
 * Loads a clue's content, posts replies to it and updates a message's read state. Each method
 * packs its arguments into a request entity, calls a UserService endpoint obtained from the
 * repository manager, and passes the result through ResponseHandler.handleResult(). The three
 * calls share no state beyond the repository manager, so they can run in any order. Gson and
 * Application are held from construction until onDestroy clears them.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgStatusRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClueDetailModel extends BaseModel implements ClueDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClueDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Although the method is named for a detail, it calls getClueList with only the column and
     * content ids set. It returns a ContentListEntity of ClueItemEntity.
     */
    @Override
    public Observable<ContentListEntity<ClueItemEntity>> getClueDetail(String columnId, String contentId) {
        ContentRequestEntity requestEntity = new ContentRequestEntity();
        requestEntity.setColumnId(columnId);
        requestEntity.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClueList(requestEntity)
                .compose(ResponseHandler.handleResult());
    }

    /**
     * Same request shape as AllCommentModel.addReply, but tagged with type "4".
     */
    @Override
    public Observable<EmptyEntity> addReply(String columnId, String contentId, String topReplyId, String reUserName, String reUserId, String reply) {
        CommentItemEntity itemEntity = new CommentItemEntity();
        itemEntity.setColumnId(columnId);
        itemEntity.setContentId(contentId);
        itemEntity.setTopReplyId(topReplyId);
        itemEntity.setReUserName(reUserName);
        itemEntity.setReUserId(reUserId);
        itemEntity.setReply(reply);
        itemEntity.setType("4");
        return mRepositoryManager.obtainRetrofitService(UserService.class).addReply(itemEntity)
                .compose(ResponseHandler.handleResult());
    }

    /**
     * Passes type, id and isRead into a MsgStatusRequest unchanged, with no range check on isRead.
     */
    @Override
    public Observable<EmptyEntity> updateMsgStatus(String type, String id, int isRead) {
        MsgStatusRequest request = new MsgStatusRequest();
        request.setId(id);
        request.setType(type);
        request.setIsread(isRead);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateMsgStatus(request)
                .compose(ResponseHandler.handleResult());
    }
}
