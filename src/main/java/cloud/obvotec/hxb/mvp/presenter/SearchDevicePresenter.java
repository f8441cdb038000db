package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.SearchDeviceContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraOrgRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 设备搜索：在组织（含下级）中按关键字分页搜索设备
 */
@ActivityScope
public class SearchDevicePresenter extends BasePresenter<SearchDeviceContract.Model, SearchDeviceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchDevicePresenter(SearchDeviceContract.Model model, SearchDeviceContract.View rootView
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
     * 搜索设备
     * <p>
     * The loading dialog shows for a new search (offset 0) only, not while paging. The view gets
     * the device list of the reply; an empty success reply gives null, which the view treats as
     * no result.
     */
    public void queryDeviceListWithoutSubOrg(String organizationId, CameraOrgRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        boolean firstPage = request.offset == null || request.offset == 0;
        mModel.queryDeviceListWithoutSubOrg(organizationId, request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (firstPage) {
                        mRootView.showLoading("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (firstPage) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<DeviceListWithoutSubOrgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListWithoutSubOrgEntity entity) {
                        mRootView.onQueryDeviceListWithoutSubOrg(entity.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onQueryDeviceListWithoutSubOrg(null);
                        } else {
                            mRootView.onQueryDeviceListWithoutSubOrgFail();
                        }
                    }
                });
    }
}
