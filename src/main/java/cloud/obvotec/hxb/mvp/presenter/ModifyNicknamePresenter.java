/*
 * Sends a single profile-field update for the nickname screen and reports success or failure to
 * its view. All six dependencies arrive through the constructor. updateUserInfo checks
 * connectivity first, then runs the model's request on an io thread with one delayed retry. It
 * shows a loading indicator while the request runs and delivers the outcome on the main thread.
 * onDestroy clears the four framework references after the base cleanup.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ModifyNicknamePresenter extends BasePresenter<ModifyNicknameContract.Model, ModifyNicknameContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ModifyNicknamePresenter(ModifyNicknameContract.Model model, ModifyNicknameContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, so anything it does still sees the four references set
        // before they are nulled below.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * fieldName selects which profile field the model changes and fieldValue is its new value;
     * both are passed through unchanged, with no null or empty check here.
     */
    public void updateUserInfo(String fieldName,String fieldValue) {
        // 判断网络是否连接，没连接弹出提示
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a first error, before the
        // error reaches the subscriber. Because doOnSubscribe sits below retryWhen, showLoading
        // runs once per call and not again for the retry.
        mModel.updateUserInfo(fieldName,fieldValue)
                .subscribeOn(Schedulers.io()) // 切换到后台线程执行
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())// 切换到主线程
                .doFinally(() -> {	//在Observable正常或异常终止时调用，无论成功还是失败都会调用。
                    // hideLoading is skipped when mRootView is already null by the time the stream
                    // finishes.
                    if (mRootView != null){
                        mRootView.hideLoading();
                    }
                })
                //保证activity结束时取消请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.updateSuccess();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // The base onError passes the throwable to the RxErrorHandler given to the
                        // subscriber, and only then is the view told through updateFail.
                        super.onError(e);
                        mRootView.updateFail();
                    }
                });

    }
}
