/*
 * Declares a View/Model pair for loading organizations. The Model answers a
 * QueryOrganizationRequest with a Single of ListBaseEntity<OrganizationEntity>, the same type the
 * View's prefetch callback takes. The View has separate callbacks for an empty result and for a
 * Throwable error.
 */
package cloud.obvotec.hxb.mvp.contract;

import androidx.fragment.app.Fragment;

import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Single;

import java.util.List;

public interface OrganizationContract {
    /**
     * Also carries the OrganizationHierarchy callbacks, so one implementer handles both the list
     * loading and moving through the hierarchy.
     */
    interface View extends IView, OrganizationHierarchy {
        void onPrefetchOrganizationStructure(ListBaseEntity<OrganizationEntity> item);

        void onPrefetchOrganizationStructureEmpty();

        void onPrefetchOrganizationStructureError(Throwable e);
    }


    interface Model extends IModel {
        Single<ListBaseEntity<OrganizationEntity>> queryOrganizations(QueryOrganizationRequest body);
    }

    interface OrganizationHierarchy {
        void onPreGoToNextHierarchy(Fragment currentFragment, OrganizationEntity item);

        void onCountOrganizationDeviceStatus(String organizationId, List<OrganizationDeviceStatusEntity> item);
    }
}
