/*
 * Declares a View/Model pair for browsing an organization tree. Each of the three Model queries
 * returns an RxJava Single, and the View has result and Throwable error callbacks for each one.
 * The queries cover organizations, which have prefetch and get variants that both have an empty
 * case. They also cover the devices of one organization without its sub-organizations, and device
 * status counts that include sub-organizations.
 */
package cloud.obvotec.hxb.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Single;

import java.util.List;

public interface OrganizationHierarchyContract {
    interface View extends IView {
        void onPrefetchOrganizationStructure(ListBaseEntity<OrganizationEntity> item);

        void onPrefetchOrganizationStructureEmpty();

        void onPrefetchOrganizationStructureError(Throwable e);

        void onGetOrganizationStructure(ListBaseEntity<OrganizationEntity> item);

        void onGetOrganizationStructureEmpty();

        void onGetOrganizationStructureError(Throwable e);

        /**
         * Receives an OrganizationEntity rather than the DeviceListWithoutSubOrgEntity that
         * queryDeviceListWithoutSubOrg returns.
         */
        void onQueryDeviceListWithoutSubOrg(OrganizationEntity item);

        void onQueryDeviceListWithoutSubOrgError(Throwable e);

        void onGetCountDevice(List<OrganizationDeviceStatusEntity> item);

        void onGetCountDeviceError(Throwable e);

        /**
         * Returns a FragmentActivity, not a plain Activity, so callers can use fragment APIs on
         * it.
         */
        FragmentActivity getActivity();

        void onNetworkUnavailable();
    }


    interface Model extends IModel {
        Single<ListBaseEntity<OrganizationEntity>> queryOrganizations(QueryOrganizationRequest body);

        /**
         * The organization id is passed separately from the CameraListRequest body.
         */
        Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String organizationId, CameraListRequest body);

        Single<List<OrganizationDeviceStatusEntity>> countDeviceWithSubOrg(OrganizationDeviceStatusRequest body);
    }
}
