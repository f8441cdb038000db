/*
 * Defines the MVP pair for querying an organisation's device list through an RxJava Single, which
 * emits one result or an error.
 */
package cloud.obvotec.hxb.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Single;

/**
 * 获取组织无子集的 二级目录 设备列表
 */
public interface DeviceHierarchyContract {

    interface Model extends IModel {

        /**
         * The organisation UUID travels apart from the CameraListRequest body.
         */
        Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String orgUuid, CameraListRequest requestBody);
    }

    /**
     * The View separates four outcomes (data, an error with its Throwable, an empty result, and no
     * network) and also exposes a FragmentActivity.
     */
    interface View extends IView {

        void onQueryDeviceListWithoutSubOrg(DeviceListWithoutSubOrgEntity entity);

        void onQueryDeviceListWithoutSubOrgError(Throwable throwable);

        void onQueryDeviceListWithoutSubOrgEmpty();

        void onNetworkUnavailable();

        FragmentActivity getActivity();
    }
}
