/*
 * Presenter for a comment-reply screen that loads pages of replies and posts new replies through
 * the injected model, then passes the results to the view. Both request methods check connectivity
 * first; when offline they show a message and never call the model. Each request runs on the IO
 * scheduler and shows a loading indicator when subscribed. It hides the indicator however the
 * stream ends, delivers results on the main thread, and is disposed when the activity is
 * destroyed. A SuccessNullException is handled differently by each call: paging ignores it and
 * posting treats it as success.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.AllCommentContract;
import cloud.obvotec.hxb.mvp.model.entity.CommentListEntity;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AllCommentPresenter extends BasePresenter<AllCommentContract.Model, AllCommentContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below; cleared with the other injected fields in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AllCommentPresenter(AllCommentContract.Model model, AllCommentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base teardown; a request still in flight is disposed
     * separately by its DESTROY binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageNum and pageSize go to the model unchanged, so their base and limits are whatever the
     * model expects.
     */
    public void queryReplyPage(String cuId, String replyId, int pageNum, int pageSize){
        if(!NetworkUtils.isConnected()){
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.queryReplyPage(cuId, replyId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<CommentListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CommentListEntity commentListEntity) {
                        mRootView.onQueryReplyPageSuccess(commentListEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError routes the error to the RxErrorHandler first; the view's
                        // error callback then fires for everything except SuccessNullException.
                        super.onError(t);
                        if(!(t instanceof SuccessNullException)){
                            mRootView.onQueryReplyPageError();
                        }
                    }
                });
    }

    /**
     * replyId is not sent to the model; it is only handed back to the view on success. Unlike
     * queryReplyPage there is no retry, so a failed post is reported once.
     */
    public void addReply(String id, String userId, String replyId, String content, String toUserName, String toUserId, String cuId){
        if(!NetworkUtils.isConnected()){
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.addReply(id, userId, content, toUserName, toUserId, cuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        mRootView.onAddReplySuccess(replyId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An empty success response still counts as a successful reply
                        if(t instanceof SuccessNullException){
                            mRootView.onAddReplySuccess(replyId);
                        }
                    }
                });
    }
}
