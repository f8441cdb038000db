package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;
import cloud.obvotec.hxb.mvp.model.entity.OperationEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 运营配置：获取运营中心、案件栏目、线索栏目等配置并保存到本地，供资讯、线索等请求使用。
 */
@FragmentScope
public class CyqzConfigPresenter extends BasePresenter<CyqzConfigContract.Model, CyqzConfigContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CyqzConfigPresenter(CyqzConfigContract.Model model, CyqzConfigContract.View rootView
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
     * 获取运营配置
     * <p>
     * On success the three ids, the location interval and the face switch are stored before the
     * view is told, because the view's success handler starts requests that read them at once.
     * A reply that lacks any of the three ids is reported as an error: storing it would make the
     * view ask for the config again and again.
     */
    public void getCyqzConfig() {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetCyqzConfigError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getCyqzConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<OperationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OperationEntity entity) {
                        if (TextUtils.isEmpty(entity.getOperationCenterId())
                                || TextUtils.isEmpty(entity.getCaseColumnId())
                                || TextUtils.isEmpty(entity.getClueColumnId())) {
                            mRootView.onGetCyqzConfigError(Utils.getContext().getResources().getString(R.string.server_exception));
                            return;
                        }
                        saveConfig(entity);
                        mRootView.onGetCyqzConfigSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Like the other news requests, the error goes to the view only, which
                        // shows it itself.
                        mRootView.onGetCyqzConfigError(errorMessage(t));
                    }
                });
    }

    /**
     * The interval is kept as a string (MainActivity parses it, defaulting to "120"); an empty
     * interval leaves the stored one alone.
     */
    private void saveConfig(OperationEntity entity) {
        SPUtils.getInstance().put("config_operation_id", entity.getOperationCenterId());
        SPUtils.getInstance().put("config_case_id", entity.getCaseColumnId());
        SPUtils.getInstance().put("config_clue_id", entity.getClueColumnId());
        if (!TextUtils.isEmpty(entity.getGpsTime())) {
            SPUtils.getInstance().put("config_gps_time", entity.getGpsTime());
        }
        SPUtils.getInstance().put("config_face_unenable", entity.isFaceUnenable());
    }

    /**
     * The server's own text for an ApiException, a connection notice for an IOException and the
     * general server notice otherwise, so the view never gets a null or a technical message.
     */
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
