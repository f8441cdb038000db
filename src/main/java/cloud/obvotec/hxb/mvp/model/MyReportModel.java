package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyReportContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRequestEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的线索：分页查询当前用户在线索栏目下上报的线索
 */
@ActivityScope
public class MyReportModel extends BaseModel implements MyReportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ContentListEntity<ClueItemEntity>> getClueList(int page, int pageSize) {
        ContentRequestEntity requestEntity = new ContentRequestEntity();
        // 线索栏目 id 与运营中心 id 在每次请求时读取
        requestEntity.setColumnId(SPUtils.getInstance().getString("config_clue_id"));
        requestEntity.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        requestEntity.setPage(page);
        requestEntity.setPageSize(pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClueList(requestEntity)
                .compose(ResponseHandler.handleResult());
    }
}
