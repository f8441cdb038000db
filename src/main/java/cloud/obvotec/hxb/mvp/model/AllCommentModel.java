/*
 * Sends comment replies and loads pages of replies for one column and content pair. Both methods
 * fill a request entity from their arguments plus fixed string codes, then call the matching
 * UserService endpoint obtained from the repository manager. Each pipes the result through
 * ResponseHandler.handleResult(). Gson and Application come in through the constructor and are
 * cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.AllCommentContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CommentItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryReplyPageEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllCommentModel extends BaseModel implements AllCommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllCommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Builds the reply body from the caller's ids and text and tags it with type "2". The addReply
     * in ClueDetailModel sends the same fields with "4" instead.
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
        itemEntity.setType("2");
        return mRepositoryManager.obtainRetrofitService(UserService.class).addReply(itemEntity)
                .compose(ResponseHandler.handleResult());
    }

    /**
     * Requests one page of replies, forwarding page and pageSize unchanged. The operation center
     * id is read from SPUtils under "config_operation_id" at call time rather than held in the
     * model.
     */
    @Override
    public Observable<CommentListEntity> queryReplyPage(String columnId, String contentId, int page, int pageSize) {
        QueryReplyPageEntity replyPageEntity = new QueryReplyPageEntity();
        replyPageEntity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        replyPageEntity.setColumnId(columnId);
        replyPageEntity.setContentId(contentId);
        replyPageEntity.setPage(page);
        replyPageEntity.setPageSize(pageSize);
        // Fixed filters sent with every page request; callers cannot change the audit state, the
        // audit result or the type.
        replyPageEntity.setReplyAuditState("1");
        replyPageEntity.setReplyAuditResult("1");
        replyPageEntity.setType("2");
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryReplyPage(replyPageEntity)
                .compose(ResponseHandler.handleResult());
    }
}
