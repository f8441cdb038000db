/*
 * Defines the MVP pair for a device list with two Model queries, groups and videos by id list,
 * each an Observable with its own View success and failure callback.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DevicesListNormalContract {

    interface Model extends IModel {

        Observable<List<GroupEntity>> getGroupIds();

        Observable<List<GroupVideoEntity>> getVideosByIds(List<String> paramList);
    }

    interface View extends IView {

        void getGroupIdSuccess(List<GroupEntity> list);

        void getGroupIdFail();

        /**
         * Takes DeviceInfoVoListBean items, not the GroupVideoEntity type the Model emits.
         */
        void getVideosByIdsSuccess(List<DeviceInfoVoListBean> msgEntity);

        void getVideoByIdsFail();
    }
}
