/*
 * Defines the MVP pair for a device map: the Model fetches group videos by an id list or all web
 * videos, each as an Observable.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.AllDevices;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceMapContract {

    interface Model extends IModel {

        Observable<List<GroupVideoEntity>> getVideosByIds(List<String> paramList);

        Observable<AllDevices> getWebVideos();
    }

    interface View extends IView {

        /**
         * Receives DeviceInfoVoListBean items, a different type from the GroupVideoEntity list the
         * Model emits.
         */
        void getVideosByIdsSuccess(List<DeviceInfoVoListBean> msgEntity);

        void getVideoByIdsFail();

        Activity getActivity();
    }
}
