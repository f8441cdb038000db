package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.DevicesListWebContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrgCameraParentEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 设备列表（平台用户）：按偏移分页获取设备
 */
@FragmentScope
public class DevicesListWebPresenter extends BasePresenter<DevicesListWebContract.Model, DevicesListWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DevicesListWebPresenter(DevicesListWebContract.Model model, DevicesListWebContract.View rootView) {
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
     * 获取一页设备
     * <p>
     * The view marks a request in flight before calling and clears the mark in either callback,
     * so every path, offline included, ends in exactly one of them. An empty success reply is a
     * page without devices.
     */
    public void getCameras(CameraListRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getListFail();
            return;
        }
        mModel.getAllCameras(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<OrgCameraParentEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OrgCameraParentEntity entity) {
                        mRootView.getListSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.getListSuccess(new OrgCameraParentEntity());
                        } else {
                            mRootView.getListFail();
                        }
                    }
                });
    }
}
