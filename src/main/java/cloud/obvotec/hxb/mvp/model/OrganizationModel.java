/*
 * Queries a list of organizations through UserService and converts the response with
 * ResponseHandler.handleResultSingle() into a Single. The model is activity-scoped. Gson and
 * Application arrive by field injection after the constructor, which takes only the repository
 * manager, and onDestroy clears them.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.OrganizationContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class OrganizationModel extends BaseModel implements OrganizationContract.Model {

    /**
     * Package-private so that OrganizationModel_MembersInjector can set it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Single<ListBaseEntity<OrganizationEntity>> queryOrganizations(QueryOrganizationRequest request) {
        // Uses the same endpoint and conversion as OrganizationHierarchyModel.queryOrganizations.
        // The request is passed on unchanged.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .queryOrganizations(request)
                .compose(ResponseHandler.handleResultSingle());
    }
}
