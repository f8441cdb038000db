package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.UploadUserContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 实名认证：上传人脸照片，再提交姓名、身份证号和照片地址
 */
@ActivityScope
public class UploadUserPresenter extends BasePresenter<UploadUserContract.Model, UploadUserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public UploadUserPresenter(UploadUserContract.Model model, UploadUserContract.View rootView) {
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
     * 上传实名信息
     * <p>
     * The photo goes up first; the URL it gets back is sent with the name and ID card number, and
     * on success the view receives that URL. A failure in either step ends in uploadFail, offline
     * included, so the view can offer a retry. The second step answers without a body, which is
     * its success.
     */
    public void uploadUserInfo(String userId, String realName, String idCard, MultipartBody.Part photo) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.uploadFail();
            return;
        }
        // Holds the uploaded photo URL between the two steps.
        String[] faceUrl = new String[1];
        mModel.uploadAvatar(photo)
                .flatMap((Function<ImageUrlEntity, ObservableSource<EmptyEntity>>) entity -> {
                    faceUrl[0] = entity.getUrl();
                    return mModel.uploadUserInfo(userId, realName, idCard, faceUrl[0]);
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.uploadSuccess(faceUrl[0]);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An empty reply to the photo upload leaves no URL, which is a failure.
                        if (t instanceof SuccessNullException && faceUrl[0] != null) {
                            mRootView.uploadSuccess(faceUrl[0]);
                        } else {
                            mRootView.uploadFail();
                        }
                    }
                });
    }
}
