package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 全部评论契约类：分页查询资讯的评论、发表评论
 */
public interface AllCommentContract {

    interface View extends IView {

        void onQueryReplyPageSuccess(CommentListEntity entity);

        void onQueryReplyPageError();

        /**
         * 发表成功，参数为调用 addReply 时传入的回显值
         */
        void onAddReplySuccess(String replyId);

        /**
         * 列表的 LayoutManager 等需要 Context
         */
        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<EmptyEntity> addReply(String columnId, String contentId, String topReplyId, String reUserName, String reUserId, String reply);

        Observable<CommentListEntity> queryReplyPage(String columnId, String contentId, int page, int pageSize);
    }
}
