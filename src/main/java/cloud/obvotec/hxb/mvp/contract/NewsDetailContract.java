package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.LikeCountEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 资讯详情契约类：点赞数、点赞/取消点赞、阅读记录、分享记录（评论见 AllCommentContract）
 */
public interface NewsDetailContract {

    interface View extends IView {

        Activity getActivity();

        void onGetContentLikeSuccess(LikeCountEntity entity);

        void onLikeItSuccess();

        void onLikeItFail();

        void onShareSuccess();
    }

    interface Model extends IModel {

        Observable<LikeCountEntity> getContentLike(String columnId, String contentId);

        /**
         * 点赞或取消点赞，由服务端切换状态
         */
        Observable<EmptyEntity> likeIt(String columnId, String contentId);

        Observable<EmptyEntity> contentRecord(String columnId, String contentId);

        /**
         * @param type 分享类型
         */
        Observable<EmptyEntity> share(String type, String contentId);
    }
}
