/*
 * Loads the user's level for an activity-scoped screen and hands it to its view. getMyLevel checks
 * connectivity, runs the model's request on an io thread and delivers the MyLevelEntity or the
 * failure on the main thread, tied to the view's lifecycle. Unlike the nickname and red-packet
 * presenters, this chain has no retry and no loading indicator.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.MyLevelContract;
import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;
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

@ActivityScope
public class MyLevelPresenter extends BasePresenter<MyLevelContract.Model, MyLevelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyLevelPresenter(MyLevelContract.Model model, MyLevelContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取我的等级
     */
    public void getMyLevel() {
        // 判断网络是否连接，没连接弹出提示
        if (!NetworkUtils.isConnected()) {
            // When offline, the view only receives a message; getLevelFail is not called, since it
            // is reserved for errors from the request itself.
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }

        // Without retryWhen the first error from the model ends the stream, and with no
        // doOnSubscribe or doFinally this chain never changes the view's loading state.
        mModel.getMyLevel()
                .subscribeOn(Schedulers.io()) // 切换到后台线程执行
                .observeOn(AndroidSchedulers.mainThread())// 切换到主线程

                //保证activity结束时取消请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyLevelEntity>(mErrorHandler) {

                    @Override
                    public void onNext(MyLevelEntity entity) {
                        // The entity goes to the view exactly as the model emitted it, without any
                        // checks or transformation here.
                        mRootView.getLevelSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError reports the throwable to mErrorHandler before getLevelFail
                        // lets the view react.
                        super.onError(e);
                        mRootView.getLevelFail();
                    }
                });
    }
}
