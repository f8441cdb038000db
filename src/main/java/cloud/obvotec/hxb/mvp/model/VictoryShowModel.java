/*
 * An activity-scoped model that loads one page of news items through UserService and returns them
 * as an Observable of ContentListEntity after ResponseHandler's transformer. The repository
 * manager comes through the constructor, while Gson and Application are set afterwards by
 * VictoryShowModel_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VictoryShowModel extends BaseModel implements VictoryShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VictoryShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ContentListEntity<NewsItemEntity>> getNewsList(int page, int pageSize) {
        // Page and page size pass through unchanged. The column id and operation center id come
        // from SPUtils under config_case_id and config_operation_id, and the case type is fixed to
        // the one-element array {6}. For example, getNewsList(1, 10) requests page 1 with 10
        // items, together with whichever ids are stored at that moment.
        ContentRequestEntity requestEntity = new ContentRequestEntity();
        requestEntity.setColumnId(SPUtils.getInstance().getString("config_case_id"));
        requestEntity.setPage(page);
        requestEntity.setPageSize(pageSize);
        requestEntity.setCaseType(new int[]{6});
        requestEntity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewsList(requestEntity)
                .compose(ResponseHandler.handleResult());
    }
}
