package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.VideoChildContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 视频监控：分组、分组下的设备、签到
 */
@FragmentScope
public class VideoChildPresenter extends BasePresenter<VideoChildContract.Model, VideoChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public VideoChildPresenter(VideoChildContract.Model model, VideoChildContract.View rootView) {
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
     * 获取全部分组及其设备
     * <p>
     * The groups go to the view first, in a list of its own that the view may change (it puts
     * its "all groups" entry at the front); then the devices of every group are loaded. No group
     * at all, or an empty success reply, gives an empty device list without a second request.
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
        // The ids are taken before the view sees the list, so its extra entry is not sent.
        mRootView.getGroupIdSuccess(groupList);
        if (ids.isEmpty()) {
            mRootView.getVideosByIdsSuccess(new ArrayList<>());
        } else {
            getVideosByIds(ids);
        }
    }

    /**
     * 获取分组下的设备
     * <p>
     * The devices of all requested groups are merged into one list, without duplicates and
     * sorted by id; a device without an id is skipped. An empty success reply is an empty list.
     */
    public void getVideosByIds(List<String> groupIds) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getVideoByIdsFail();
            return;
        }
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

    /**
     * 签到
     * <p>
     * As in the news list, a failure goes to the view only, which shows the text and allows
     * another tap. A success without a body still opens the sign screen, without a result.
     */
    public void sign() {
        if (!NetworkUtils.isConnected()) {
            mRootView.onSignError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.sign()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<SignEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SignEntity signEntity) {
                        mRootView.onSignSuccess(signEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof SuccessNullException) {
                            mRootView.onSignSuccess(null);
                        } else {
                            mRootView.onSignError(errorMessage(t));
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
