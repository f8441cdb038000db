/*
 * Supplies organization lists to a fragment-scoped screen. It calls UserService.queryOrganizations
 * through the repository manager's Retrofit service and passes the resulting Single through
 * ResponseHandler.handleResultSingle(). Gson and the Application are set by field injection after
 * construction, and onDestroy clears them.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.OrganizationNewContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Single;

import javax.inject.Inject;

@FragmentScope
public class OrganizationNewModel extends BaseModel implements OrganizationNewContract.Model {
    /**
     * Package-private rather than private, so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrganizationNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Single<ListBaseEntity<OrganizationEntity>> queryOrganizations(QueryOrganizationRequest bean) {
        // Uses the Single form of the response transformer, unlike the Observable-based models, so
        // the caller gets exactly one result or one error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryOrganizations(bean).compose(ResponseHandler.handleResultSingle());
    }
}
