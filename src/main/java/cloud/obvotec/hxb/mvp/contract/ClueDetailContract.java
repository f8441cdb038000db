package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 线索详情契约类：查询线索详情、回复线索、把消息标记为已读
 */
public interface ClueDetailContract {

    interface View extends IView {

        Activity getActivity();

        /**
         * 线索详情，列表中的第一条
         */
        void onGetClueDetailSuccess(ClueItemEntity entity);

        void onGetClueDetailError();

        /**
         * 回复成功，参数为回复的内容
         */
        void onAddReplySuccess(String reply);

        void updateMsgStatusSuccess();
    }

    interface Model extends IModel {

        Observable<ContentListEntity<ClueItemEntity>> getClueDetail(String columnId, String contentId);

        Observable<EmptyEntity> addReply(String columnId, String contentId, String topReplyId, String reUserName, String reUserId, String reply);

        Observable<EmptyEntity> updateMsgStatus(String type, String id, int isRead);
    }
}
