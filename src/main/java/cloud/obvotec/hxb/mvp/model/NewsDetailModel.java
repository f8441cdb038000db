package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.NewsDetailContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.CommentLikeEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentRecordRequest;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.LikeCountEntity;
import cloud.obvotec.hxb.mvp.model.entity.ShareEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 资讯详情：点赞数、点赞/取消点赞、阅读记录、分享记录
 */
@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<LikeCountEntity> getContentLike(String columnId, String contentId) {
        CommentLikeEntity request = new CommentLikeEntity();
        request.setColumnId(columnId);
        request.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getContentLike(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> likeIt(String columnId, String contentId) {
        CommentLikeEntity request = new CommentLikeEntity();
        request.setColumnId(columnId);
        request.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).likeIt(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> contentRecord(String columnId, String contentId) {
        ContentRecordRequest request = new ContentRecordRequest();
        request.setColumnId(columnId);
        request.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).contentRecord(request)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> share(String type, String contentId) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setType(type);
        shareEntity.setContentId(contentId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).share(shareEntity)
                .compose(ResponseHandler.handleResult());
    }
}
