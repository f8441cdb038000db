/*
 * Defines the MVP pair for a comment's reply thread: the Model posts a reply, pages through
 * replies and sets a message's status, each as an RxJava Observable, and the View receives the
 * outcomes and exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommentDetailContract {

    interface Model extends IModel {
        Observable<EmptyEntity> addReply(String commentId, String clcId, String clcName, String replyId, String replyName, String content, String userId);

        /**
         * Page and row count are passed as strings, not ints.
         */
        Observable<CommentListEntity> queryReplyPage(String commentId, String page, String rows);

        Observable<EmptyEntity> updateMsgStatus(String msgId, String userId, int status);

    }

    interface View extends IView {

        void onQueryReplyPageSuccess(CommentListEntity entity);

        void onQueryReplyPageError();

        void onAddReplySuccess(String replyUserId);

        Activity getActivity();

        void updateMsgStatusSuccess();

    }


}
