package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.ClueDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 线索详情：查询线索、回复线索、消息置为已读
 */
@ActivityScope
public class ClueDetailPresenter extends BasePresenter<ClueDetailContract.Model, ClueDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClueDetailPresenter(ClueDetailContract.Model model, ClueDetailContract.View rootView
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
     * 获取线索详情
     * <p>
     * The clue is the first entry of the returned list; an empty list or an empty reply is a
     * failure, as the clue can no longer be found.
     */
    public void getClueDetail(String columnId, String contentId) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.onGetClueDetailError();
            return;
        }
        mModel.getClueDetail(columnId, contentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ContentListEntity<ClueItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ContentListEntity<ClueItemEntity> entity) {
                        List<ClueItemEntity> list = entity.getList();
                        if (list == null || list.isEmpty() || list.get(0) == null) {
                            mRootView.onGetClueDetailError();
                        } else {
                            mRootView.onGetClueDetailSuccess(list.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onGetClueDetailError();
                    }
                });
    }

    /**
     * 回复线索
     * <p>
     * Not retried, so one tap posts one reply. On success the view gets the reply text back; an
     * empty success reply counts as success.
     */
    public void addReply(String columnId, String contentId, String topReplyId, String reUserName, String reUserId, String reply) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.addReply(columnId, contentId, topReplyId, reUserName, reUserId, reply)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.onAddReplySuccess(reply);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onAddReplySuccess(reply);
                        }
                    }
                });
    }

    /**
     * 修改消息阅读状态（从我的消息进入时置为已读，isRead 传 1）
     * <p>
     * An empty success reply counts as success. Offline nothing is sent.
     */
    public void updateMsgStatus(String type, String id, int isRead) {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.updateMsgStatus(type, id, isRead)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.updateMsgStatusSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.updateMsgStatusSuccess();
                        }
                    }
                });
    }
}
