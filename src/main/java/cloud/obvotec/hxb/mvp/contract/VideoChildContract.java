/*
 * Declares a View/Model pair for videos grouped by id. The Model fetches the group list, the
 * videos for a list of group ids, and a sign-in result. The View has success callbacks for these,
 * argument-free fail callbacks for the two video queries, and a string error callback for sign-in.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 视频分组下的子页面契约类
 * Project: hxb
 */
public interface VideoChildContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getGroupIdSuccess(List<GroupEntity> data);

        void getGroupIdFail();

        /**
         * Receives DeviceInfoVoListBean items, while getVideosByIds yields GroupVideoEntity items,
         * so the two types differ.
         */
        void getVideosByIdsSuccess(List<DeviceInfoVoListBean> data);

        void getVideoByIdsFail();

        void onSignSuccess(SignEntity result);

        void onSignError(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Group ids are passed as strings, and the result holds one list of GroupVideoEntity for
         * the whole request.
         */
        Observable<List<GroupVideoEntity>> getVideosByIds(List<String> groupIdList);

        Observable<List<GroupEntity>> getGroupIds();

        Observable<SignEntity> sign();
    }
}
