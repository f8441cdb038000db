/*
 * Submits report data for an activity-scoped editing screen in two separate calls. submitClue
 * sends a map of RequestBody parts to UserService.uploadBatch, and uploadClueMessage sends an
 * EventEntity. Both results pass through ResponseHandler.handleResult(). Gson and the Application
 * are field-injected and cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ReportEditContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ClueAttachmentUploadResponse;
import cloud.obvotec.hxb.mvp.model.entity.EventEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ReportEditModel extends BaseModel implements ReportEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ClueAttachmentUploadResponse> submitClue(Map<String, RequestBody> map) {
        // The map is passed to the service unchanged; this method builds no request parts itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadBatch(map).compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<Object> uploadClueMessage(EventEntity eventEntity) {
        // Typed as Observable<Object>, so callers get whatever the transformer emits without a
        // specific response type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadClueMessage(eventEntity).compose(ResponseHandler.handleResult());
    }
}
