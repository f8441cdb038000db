package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.NewsDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.LikeCountEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 资讯详情：点赞数、点赞、阅读记录、分享记录（评论由 AllCommentPresenter 负责）
 */
@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    private static final String TAG = "NewsDetailPresenter";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取点赞数
     * <p>
     * Offline, or on a reply without a body, the view keeps what it shows; errors reach only the
     * shared handler.
     */
    public void getContentLike(String columnId, String contentId) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.getContentLike(columnId, contentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LikeCountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LikeCountEntity entity) {
                        mRootView.onGetContentLikeSuccess(entity);
                    }
                });
    }

    /**
     * 点赞 / 取消点赞（由服务端切换）
     * <p>
     * Not retried, so a tap toggles at most once. An empty success reply counts as success.
     */
    public void likeIt(String columnId, String contentId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.onLikeItFail();
            return;
        }
        mModel.likeIt(columnId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.onLikeItSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onLikeItSuccess();
                        } else {
                            mRootView.onLikeItFail();
                        }
                    }
                });
    }

    /**
     * 阅读记录
     * <p>
     * Fire and forget: nothing is shown either way, and a failure is only logged.
     */
    public void contentRecord(String columnId, String contentId) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.contentRecord(columnId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (!(t instanceof SuccessNullException)) {
                            Log.w(TAG, "contentRecord failed: " + t);
                        }
                    }
                });
    }

    /**
     * 分享成功后上报
     * <p>
     * Only success is reported to the view (an empty reply included); failures reach the shared
     * handler.
     */
    public void share(String type, String contentId) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.share(type, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.onShareSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onShareSuccess();
                        }
                    }
                });
    }
}
