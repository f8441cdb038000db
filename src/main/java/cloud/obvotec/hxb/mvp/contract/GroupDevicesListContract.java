/*
 * Defines the MVP pair for loading videos by an id list; the Model emits GroupVideoEntity items
 * while the View's success callback takes DeviceInfoVoListBean items, a different type.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GroupDevicesListContract {

    interface Model extends IModel {

        Observable<List<GroupVideoEntity>> getVideosByIds(List<String> videoIds);
    }

    interface View extends IView {

        void getVideosByIdsSuccess(List<DeviceInfoVoListBean> videoList);

        void getVideoByIdsFail();
    }
}
