/*
 * Drives the settings screen's two server calls: replacing the user's avatar and the account call
 * exposed as zhuxiaoUser. uploadAvatar posts the image, then feeds the returned URL into a profile
 * update. Only after both succeed does it record the URL in shared preferences and store the local
 * image under a name derived from that URL. Each call first checks connectivity, runs its requests
 * on the io scheduler, delivers results on the main thread and is disposed when the hosting
 * activity is destroyed. Outcomes reach the view through its success and fail callbacks.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.MySettingsContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;
import cloud.lanvotia.safeguard.common.constant.CommonConstant;
import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.DeviceUtil;
import cloud.lanvotia.safeguard.common.utils.EncryptUtils;
import cloud.lanvotia.safeguard.common.utils.FileUtils;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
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

@ActivityScope
public class MySettingsPresenter extends BasePresenter<MySettingsContract.Model, MySettingsContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Receives its collaborators by injection; the model and view are handed to BasePresenter,
     * which exposes them to this class as mModel and mRootView.
     */
    @Inject
    public MySettingsPresenter(MySettingsContract.Model model, MySettingsContract.View rootView, RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base class has torn down, so the presenter holds
     * none of them once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    private String mAvatarUrl;


    /**
     * avatarPath is the local file behind body; it is only touched after both server steps have
     * succeeded.
     */
    public void uploadAvatar(MultipartBody.Part body, String avatarPath) {
        // When offline, the view gets a message and no request is made, so neither uploadSuccess
        // nor uploadFail is called.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        // Holds the uploaded image URL between the upload and the profile update
        String[] uploadUrl = new String[1];
        // The requests are chained with flatMap so the profile update starts only once the upload
        // has returned a URL. A one-element array is used because lambdas can capture only
        // effectively final locals: the flatMap writes the URL there and onNext reads it.
        // retryWhen sits below flatMap, so a failure in either step resubscribes the whole chain
        // and sends the upload again, once, two seconds later. doOnSubscribe is followed by
        // subscribeOn(mainThread), so showLoading runs on the main thread while the requests
        // themselves stay on io.
        mModel.uploadAvatar(body)
                .flatMap((Function<ImageUrlEntity, ObservableSource<EmptyEntity>>) entity -> {
                    // The same URL is sent in the update request and kept for onNext.
                    uploadUrl[0] = entity.getUrl();
                    return mModel.updateUserAvatar(uploadUrl[0]);
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This guards against the view having been released by the time the stream
                    // ends, whether it ends by success, error or disposal.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        String mAvatarUrl = uploadUrl[0];
                        // Records the new URL under config_last_user_avatar, then stores the local
                        // image, and only then tells the view.
                        SPUtils.getInstance().put("config_last_user_avatar", uploadUrl[0]);
                        saveAvatar(mAvatarUrl, avatarPath);
                        mRootView.uploadSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first; the view is then
                        // told that the upload failed.
                        super.onError(t);
                        mRootView.uploadFail();
                    }
                });
    }

    /**
     * The target is the avatar directory plus the MD5 hex of the URL plus .jpeg, so the same URL
     * always maps to the same file name. A file already inside the app's avatar folder is moved to
     * the target, and DeviceUtil.galleryAddMedia is then called with its old path. Any other file
     * is copied, which leaves the source in place.
     */
    private void saveAvatar(String avatarUrl, String avatarPath) {
        String path = Configuration.getAvatarDirectoryPath();
        path += EncryptUtils.encryptMD5ToString(avatarUrl) + ".jpeg";
        if (avatarPath.contains(CommonConstant.MAIN_PATH + "avatar/")) {
            FileUtils.rename(avatarPath, path);
            DeviceUtil.galleryAddMedia(avatarPath);
        } else {
            FileUtils.copyFile(avatarPath, path);
        }
    }


    /**
     * Uses the same offline check as uploadAvatar. Unlike uploadAvatar, this call shows no loading
     * indicator and does not retry, so a single failure goes to zhuxiaoFail after RxErrorHandler
     * has seen it.
     */
    public void zhuxiaoUser(String userID) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.zhuxiaoUser(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.zhuxiaoSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.zhuxiaoFail();
                    }
                });
    }


}
