/*
 * Declares a View/Model pair for searching devices by a key string.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.CameraOrgRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Single;

import java.util.List;

public interface SearchDeviceContract {
    interface View extends IView {
        /**
         * Receives a List<DeviceListEntity> rather than the DeviceListWithoutSubOrgEntity that the
         * Model returns.
         */
        void onQueryDeviceListWithoutSubOrg(List<DeviceListEntity> item);

        void onQueryDeviceListWithoutSubOrgFail();
    }

    interface Model extends IModel {

        /**
         * The search key is passed beside a CameraOrgRequest body.
         */
        Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String key,CameraOrgRequest deviceDetailRequest);
    }
}
