package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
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

/**
 * 积分商品兑换
 */
@ActivityScope
public class ScoreShopDetailPresenter extends BasePresenter<ScoreShopDetailContract.Model, ScoreShopDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScoreShopDetailPresenter(ScoreShopDetailContract.Model model, ScoreShopDetailContract.View rootView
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
     * 兑换商品
     * <p>
     * Not retried, so one tap spends the score once. An empty success reply counts as success. On
     * failure the view gets the server's text, e.g. "该商品库存不足", which it checks for.
     */
    public void consumeScore(String goodsId, String userMobile) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.consumeScore(goodsId, userMobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.consumeSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.consumeSuccess();
                        } else {
                            String message = t instanceof ApiException && !TextUtils.isEmpty(t.getMessage())
                                    ? t.getMessage()
                                    : Utils.getContext().getResources().getString(R.string.server_exception);
                            mRootView.consumeFail(message);
                        }
                    }
                });
    }
}
