package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.DeviceHierarchyContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 组织下的设备列表（不含下级组织），按偏移分页
 */
@FragmentScope
public class DeviceHierarchyPresenter extends BasePresenter<DeviceHierarchyContract.Model, DeviceHierarchyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The request still running, if any.
     */
    private Disposable mQueryDisposable;

    @Inject
    public DeviceHierarchyPresenter(DeviceHierarchyContract.Model model, DeviceHierarchyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mQueryDisposable = null;
    }

    /**
     * 获取组织下的一页设备
     * <p>
     * A refresh drops a page still loading, so an older page can no longer land after the new
     * first page. An empty success reply means no (more) devices.
     *
     * @param refresh true 为下拉刷新（从第一页开始），false 为加载更多
     */
    public void queryDeviceListWithoutSubOrg(String organizationId, CameraListRequest request, boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onNetworkUnavailable();
            return;
        }
        if (refresh && mQueryDisposable != null && !mQueryDisposable.isDisposed()) {
            mQueryDisposable.dispose();
        }
        mModel.queryDeviceListWithoutSubOrg(organizationId, request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mQueryDisposable = disposable)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<DeviceListWithoutSubOrgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListWithoutSubOrgEntity entity) {
                        mRootView.onQueryDeviceListWithoutSubOrg(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onQueryDeviceListWithoutSubOrgEmpty();
                        } else {
                            mRootView.onQueryDeviceListWithoutSubOrgError(t);
                        }
                    }
                });
    }
}
