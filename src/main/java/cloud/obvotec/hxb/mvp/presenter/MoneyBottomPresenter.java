/*
 * Claims a red packet for a fragment-scoped screen and reports the result to its view. obtainMoney
 * checks connectivity, then runs the model's request on an io thread with one delayed retry. It
 * shows a loading indicator while the request runs and delivers either the returned entity or a
 * failure to the view on the main thread. onDestroy releases the four framework references once
 * the base cleanup has run.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;

import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class MoneyBottomPresenter extends BasePresenter<MoneyBottomContract.Model, MoneyBottomContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MoneyBottomPresenter(MoneyBottomContract.Model model, MoneyBottomContract.View rootView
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
     * 领取红包
     *
     * @param authorization
     * @param red_packet_id
     */
    public void obtainMoney(String authorization, String red_packet_id, String longitude, String latitude, String positive_nearby) {
        // With no connection the view receives the same onObtainMoneyFail callback used for
        // request errors and no message is shown, so this call alone does not tell the view which
        // case occurred.
        if (!NetworkUtils.isConnected()) {
            mRootView.onObtainMoneyFail();
            return;
        }
        // All five strings, coordinates included, reach the model unchanged with no null, empty or
        // range checks. RetryWithDelay(1, 2) allows a second attempt two seconds after a first
        // error, while the loading indicator, added below retryWhen, appears once for both
        // attempts.
        mModel.obtainMoney(authorization, red_packet_id, longitude, latitude, positive_nearby)
                .subscribeOn(Schedulers.io())//被观察事件执行的线程
                .retryWhen(new RetryWithDelay(1, 2))//重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading("");
                })
                .observeOn(AndroidSchedulers.mainThread())//通过观察者与被测者链接起来的 给观察者调用
                .doFinally(() -> {//在Observable正常或异常终止时调用，无论成功还是失败都会调用。
                    // The null check keeps hideLoading from running when mRootView is already null
                    // at the moment the stream terminates.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//让rxjava有生命周期
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity emptyEntity) {
                        // The EmptyEntity from the model is handed to the view as is; nothing here
                        // inspects its contents.
                        mRootView.onObtainMoneySuccess(emptyEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError gives the throwable to mErrorHandler first; the view's
                        // failure callback follows.
                        super.onError(e);
                        mRootView.onObtainMoneyFail();
                    }
                });


    }
}
