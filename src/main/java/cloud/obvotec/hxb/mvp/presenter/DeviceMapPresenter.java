package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.model.entity.AllDevices;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 地图模式：全部摄像头，或指定分组下的设备
 */
@ActivityScope
public class DeviceMapPresenter extends BasePresenter<DeviceMapContract.Model, DeviceMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DeviceMapPresenter(DeviceMapContract.Model model, DeviceMapContract.View rootView) {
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
     * 获取全部摄像头
     * <p>
     * Used for public users. The cameras come as one list, handed to the map as they are.
     */
    public void getAllCameras() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getVideoByIdsFail();
            return;
        }
        load(mModel.getWebVideos().map(this::toDeviceList));
    }

    /**
     * 获取分组下的设备
     * <p>
     * ids are the group ids passed to the screen and may be null. The devices of all groups are
     * merged without duplicates and sorted by id, as in the group device list.
     */
    public void getVideosByIds(List<String> ids) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getVideoByIdsFail();
            return;
        }
        load(mModel.getVideosByIds(ids).map(this::mergeDevices));
    }

    /**
     * Both requests end the same way. An empty success reply means no devices, so the map is
     * shown empty.
     */
    private void load(Observable<List<DeviceInfoVoListBean>> request) {
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<DeviceInfoVoListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceInfoVoListBean> devices) {
                        mRootView.getVideosByIdsSuccess(devices);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.getVideosByIdsSuccess(new ArrayList<>());
                        } else {
                            mRootView.getVideoByIdsFail();
                        }
                    }
                });
    }

    private List<DeviceInfoVoListBean> toDeviceList(AllDevices allDevices) {
        List<DeviceInfoVoListBean> devices = new ArrayList<>();
        List<DeviceListEntity> list = allDevices.getList();
        if (list != null) {
            for (DeviceListEntity device : list) {
                if (device != null) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }

    private List<DeviceInfoVoListBean> mergeDevices(List<GroupVideoEntity> groupVideos) {
        // When two groups hold the same device, the first one met is kept; a device without an
        // id is skipped.
        Set<DeviceInfoVoListBean> devices = new TreeSet<>((o1, o2) -> o1.getId().compareTo(o2.getId()));
        if (groupVideos != null) {
            for (GroupVideoEntity groupVideo : groupVideos) {
                List<DeviceInfoVoListBean> deviceList = groupVideo == null ? null : groupVideo.getDeviceInfoVoList();
                if (deviceList == null) {
                    continue;
                }
                for (DeviceInfoVoListBean device : deviceList) {
                    if (device != null && device.getId() != null) {
                        devices.add(device);
                    }
                }
            }
        }
        return new ArrayList<>(devices);
    }
}
