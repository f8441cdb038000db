/*
 * Declares a View/Model pair for a player screen. Both Model methods take a device id and return
 * an Observable whose result type is what one View success callback receives.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.DeviceDetailEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryPlaysEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PlayerContract {
    interface View extends IView {

        void getVideoInfoSuccess(DeviceDetailEntity data);

        /**
         * Takes no arguments, as does queryDevicePlayFail, so no error detail reaches the View.
         */
        void getVideoInfoFail();

        void queryDevicePlaySuccess(QueryPlaysEntity data);

        void queryDevicePlayFail();
    }


    interface Model extends IModel {

        Observable<QueryPlaysEntity> queryDevicePlay(String deviceId);

        Observable<DeviceDetailEntity> getDeviceInfo(String deviceId);
    }
}
