package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.ReportEditContract;
import cloud.obvotec.hxb.mvp.model.entity.ClueAttachmentUploadResponse;
import cloud.obvotec.hxb.mvp.model.entity.EventEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * 线索上报：先批量上传附件，再提交线索内容
 */
@ActivityScope
public class ReportEditPresenter extends BasePresenter<ReportEditContract.Model, ReportEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ReportEditPresenter(ReportEditContract.Model model, ReportEditContract.View rootView) {
        super(model, rootView);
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
     * 上报线索
     * <p>
     * The view builds the clue (type, content, address, coordinates) and the attachment parts.
     * The attachments go up first and the returned attachment list is put into the clue, which is
     * then sent; without parts the clue is sent at once. Ids the view left empty are filled: a new
     * id, the clue column and operation centre from the config, and the logged-in user.
     * <p>
     * Each step hands its Disposable to the view as it starts (setSubmitClueDisposable, then
     * setUploadClueMessageDisposable), so the view can cancel the upload; both calls come from a
     * background thread. Nothing is retried, so a clue is sent at most once. The clue step
     * answers without a body, which is its success; an attachment step without a body is an
     * error, as the attachments would be lost.
     */
    public void submitClue(Map<String, RequestBody> parts, EventEntity event) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.onUploadClueMessageError();
            return;
        }
        fillIds(event);

        Observable<Object> upload;
        if (parts == null || parts.isEmpty()) {
            upload = uploadClueMessage(event);
        } else {
            upload = mModel.submitClue(parts)
                    .doOnSubscribe(disposable -> mRootView.setSubmitClueDisposable(disposable))
                    .onErrorResumeNext((Throwable t) -> Observable.<ClueAttachmentUploadResponse>error(t instanceof SuccessNullException
                            ? new ApiException(Utils.getContext().getResources().getString(R.string.server_exception)) : t))
                    .flatMap(response -> {
                        event.setAttachments(response.getList());
                        return uploadClueMessage(event);
                    });
        }

        upload.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onUploadClueMessageSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onUploadClueMessageSuccess();
                        } else {
                            mRootView.onUploadClueMessageError();
                        }
                    }
                });
    }

    private Observable<Object> uploadClueMessage(EventEntity event) {
        return mModel.uploadClueMessage(event)
                .doOnSubscribe(disposable -> mRootView.setUploadClueMessageDisposable(disposable));
    }

    private void fillIds(EventEntity event) {
        if (TextUtils.isEmpty(event.getId())) {
            event.setId(UUID.randomUUID().toString());
        }
        if (TextUtils.isEmpty(event.getColumnId())) {
            event.setColumnId(SPUtils.getInstance().getString("config_clue_id"));
        }
        if (TextUtils.isEmpty(event.getOperationCenterId())) {
            event.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        }
        if (TextUtils.isEmpty(event.getUserId())) {
            event.setUserId(SPUtils.getInstance().getString("uid"));
        }
        if (TextUtils.isEmpty(event.getUserMobile())) {
            event.setUserMobile(SPUtils.getInstance().getString("config_last_user_phone_number"));
        }
    }
}
