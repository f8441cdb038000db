package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.DevicesListNormalContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 设备列表（普通用户）：用户的全部分组下的设备
 */
@FragmentScope
public class DevicesListNormalPresenter extends BasePresenter<DevicesListNormalContract.Model, DevicesListNormalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public DevicesListNormalPresenter(DevicesListNormalContract.Model model, DevicesListNormalContract.View rootView) {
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
     * 获取全部设备
     * <p>
     * First the user's groups (reported through getGroupIdSuccess / getGroupIdFail), then the
     * devices of all of them in one request. No group at all, or an empty success reply, gives an
     * empty device list without a second request.
     */
    public void getAllVideos() {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getGroupIdFail();
            return;
        }
        mModel.getGroupIds()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<GroupEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GroupEntity> groups) {
                        onGroups(groups);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            onGroups(null);
                        } else {
                            mRootView.getGroupIdFail();
                        }
                    }
                });
    }

    private void onGroups(List<GroupEntity> groups) {
        List<GroupEntity> groupList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (groups != null) {
            for (GroupEntity group : groups) {
                if (group != null) {
                    groupList.add(group);
                    ids.add(String.valueOf(group.id));
                }
            }
        }
        mRootView.getGroupIdSuccess(groupList);
        if (ids.isEmpty()) {
            mRootView.getVideosByIdsSuccess(new ArrayList<>());
        } else {
            getVideosByIds(ids);
        }
    }

    /**
     * The devices of all groups are merged into one list, without duplicates and sorted by id; a
     * device without an id is skipped. An empty success reply is an empty list.
     */
    private void getVideosByIds(List<String> groupIds) {
        mModel.getVideosByIds(groupIds)
                .map(this::mergeDevices)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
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

    private List<DeviceInfoVoListBean> mergeDevices(List<GroupVideoEntity> groupVideos) {
        // When two groups hold the same device, the first one met is kept.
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
