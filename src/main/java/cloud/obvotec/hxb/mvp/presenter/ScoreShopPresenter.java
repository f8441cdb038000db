package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.ScoreShopContract;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;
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

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 积分商城：分页获取商品
 */
@ActivityScope
public class ScoreShopPresenter extends BasePresenter<ScoreShopContract.Model, ScoreShopContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScoreShopPresenter(ScoreShopContract.Model model, ScoreShopContract.View rootView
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
     * 获取商品列表，page 从 0 开始，keyWords 可为空
     * <p>
     * A success without a body is an empty page. The view shows a failure text itself, so the
     * shared handler is skipped for it.
     */
    public void getScoreShop(String page, String pageSize, String keyWords) {
        if (!NetworkUtils.isConnected()) {
            mRootView.getScoreShopFail(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getScoreShop(page, pageSize, keyWords)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ScoreShopEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ScoreShopEntity entity) {
                        mRootView.getScoreShopSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof SuccessNullException) {
                            ScoreShopEntity empty = new ScoreShopEntity();
                            empty.setList(new ArrayList<>());
                            mRootView.getScoreShopSuccess(empty);
                        } else {
                            mRootView.getScoreShopFail(errorMessage(t));
                        }
                    }
                });
    }

    private String errorMessage(Throwable t) {
        if (t instanceof ApiException && !TextUtils.isEmpty(t.getMessage())) {
            return t.getMessage();
        }
        if (t instanceof IOException) {
            return Utils.getContext().getResources().getString(R.string.network_connect_fail);
        }
        return Utils.getContext().getResources().getString(R.string.server_exception);
    }
}
