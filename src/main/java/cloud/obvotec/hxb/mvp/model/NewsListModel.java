/*
 * Builds the content requests behind a news list: top banner items, a paged news list, a paged
 * column list and a sign request. The three content calls fill a ContentRequestEntity with the
 * column id and operation center id read from SPUtils under "config_case_id" and
 * "config_operation_id". The two paged calls also set page, page size and case types. Every call
 * goes through the UserService Retrofit interface and ResponseHandler.handleResult(), so callers
 * receive an Observable of the response entity.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.NewsListContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsListModel extends BaseModel implements NewsListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Gson and Application references after the base cleanup. None of the request
        // methods read them, so they keep working apart from these fields.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ContentListEntity<BannerItemEntity>> getNewsTop() {
        ContentRequestEntity contentRequestEntity = new ContentRequestEntity();
        // Banner requests carry only the column and operation center ids. Page, page size and case
        // types are not set, so those fields keep whatever ContentRequestEntity holds by default.
        contentRequestEntity.setColumnId(SPUtils.getInstance().getString("config_case_id"));
        contentRequestEntity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewsTop(contentRequestEntity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<ContentListEntity<NewsItemEntity>> getNewsList(int page, int pageSize, int[] caseTypes) {
        ContentRequestEntity contentRequestEntity = new ContentRequestEntity();
        contentRequestEntity.setColumnId(SPUtils.getInstance().getString("config_case_id"));
        // page and pageSize are forwarded without any range check, so bounds are up to the caller
        // and the server.
        contentRequestEntity.setPage(page);
        contentRequestEntity.setPageSize(pageSize);
        // caseTypes is handed to the setter without checks, so a null or empty array goes through
        // unchanged.
        contentRequestEntity.setCaseType(caseTypes);
        contentRequestEntity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewsList(contentRequestEntity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<ContentListEntity<ColumnItemEntity>> getColumnList(int page, int pageSize, int[] caseTypes) {
        ContentRequestEntity contentRequestEntity = new ContentRequestEntity();
        // SPUtils values are read each time the method runs. A changed column or operation center
        // id is picked up by the next request built.
        contentRequestEntity.setColumnId(SPUtils.getInstance().getString("config_case_id"));
        contentRequestEntity.setPage(page);
        contentRequestEntity.setPageSize(pageSize);
        contentRequestEntity.setCaseType(caseTypes);
        contentRequestEntity.setOperationCenterId( SPUtils.getInstance().getString("config_operation_id"));
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getColumn(contentRequestEntity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<SignEntity> sign() {
        // sign() sends a new EmptyEntity as the body. No user, column or paging data is added.
        EmptyEntity emptyEntity = new EmptyEntity();
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .sign(emptyEntity)
                .compose(ResponseHandler.handleResult());
    }
}
