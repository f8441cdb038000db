/*
 * Queries organization data for a hierarchy screen: the devices of one organization without its
 * sub-organizations, a list of organizations, and device status counts that include
 * sub-organizations. Each method calls UserService through the repository manager and converts the
 * response with ResponseHandler.handleResultSingle(), returning a Single. Only the repository
 * manager comes through the constructor. Gson and Application are set on fields afterwards, so
 * they are null until injection runs and again after onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.OrganizationHierarchyContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrganizationHierarchyModel extends BaseModel implements OrganizationHierarchyContract.Model {

    /**
     * Package-private so that the members injector in this package can assign it directly. Making
     * it private would break that injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager. Field injection of mGson and mApplication must follow for
     * those fields to be set.
     */
    @Inject
    public OrganizationHierarchyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Single<DeviceListWithoutSubOrgEntity> queryDeviceListWithoutSubOrg(String organizationId, CameraListRequest request) {
        // organizationId and the request are passed as separate arguments. This method does not
        // check that they agree.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryDeviceListWithoutSubOrg(organizationId, request)
                .compose(ResponseHandler.handleResultSingle());
    }

    @Override
    public Single<ListBaseEntity<OrganizationEntity>> queryOrganizations(QueryOrganizationRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryOrganizations(request)
                .compose(ResponseHandler.handleResultSingle());
    }

    @Override
    public Single<List<OrganizationDeviceStatusEntity>> countDeviceWithSubOrg(OrganizationDeviceStatusRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .countDeviceWithSubOrg(request.getOrganizationId(), request)
                .compose(ResponseHandler.handleResultSingle());

    }
}
