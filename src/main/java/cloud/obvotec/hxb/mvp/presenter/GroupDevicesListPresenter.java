/*
 * Loads the devices belonging to a list of group ids and hands the view one list in which each
 * device id appears once. getVideosByIds checks connectivity and asks the model for the groups'
 * video entities. It then flattens their device lists, drops repeated ids through an id-ordered
 * TreeSet and delivers the result on the main thread. The four injected fields are filled after
 * construction and cleared in onDestroy, so a request belongs between those two points.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.GroupDevicesListContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GroupDevicesListPresenter extends BasePresenter<GroupDevicesListContract.Model, GroupDevicesListContract.View> {
    /**
     * Set by field injection after the constructor has returned, so it is still null inside the
     * constructor; the subscriber in getVideosByIds passes it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GroupDevicesListPresenter(GroupDevicesListContract.Model model, GroupDevicesListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The parent teardown runs first, then each of the four injected references is dropped so
        // the presenter no longer holds application-wide objects after the activity goes away.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取设备
     */
    public void getVideosByIds(List<String> list) {
        // Without a connection a snackbar is shown and the method returns, so the view gets
        // neither getVideosByIdsSuccess nor getVideoByIdsFail in that case.
        if (!NetworkUtils.isConnected()) {
            ArmsUtils.snackbarText(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }

        // subscribeOn moves the request and the flatMap work onto the io scheduler.
        // RetryWithDelay(1, 1) allows one more attempt after a one-second delay by subscribing
        // upstream again, which repeats the model request. observeOn puts the callbacks on the
        // main thread, and bindUntilEvent disposes the chain at the activity's DESTROY event.
        mModel.getVideosByIds(list)
                .flatMap(new Function<List<GroupVideoEntity>, ObservableSource<List<DeviceInfoVoListBean>>>() {
                    @Override
                    public ObservableSource<List<DeviceInfoVoListBean>> apply(List<GroupVideoEntity> groupVideoEntities) throws Exception {
                        List<DeviceInfoVoListBean> list = new ArrayList<>();
                        // A null or empty response, or a group whose device list is null or empty,
                        // adds nothing, so the view can receive an empty list rather than an
                        // error.
                        if (groupVideoEntities != null && !groupVideoEntities.isEmpty()) {
                            for (GroupVideoEntity entity : groupVideoEntities) {
                                List<DeviceInfoVoListBean> deviceInfoVoList = entity.getDeviceInfoVoList();
                                if (deviceInfoVoList != null && !deviceInfoVoList.isEmpty()) {
                                    list.addAll(deviceInfoVoList);
                                }
                            }
                        }
                        // Two devices count as the same when their ids compare equal, and
                        // TreeSet.add keeps the first and ignores later ones. For example, ids 5,
                        // 3, 5 across two groups come out as 3, 5, sorted by id, with the 5 taken
                        // from the first group.
                        Set<DeviceInfoVoListBean> sets = new TreeSet<>(new Comparator<DeviceInfoVoListBean>() {
                            @Override
                            public int compare(DeviceInfoVoListBean o1, DeviceInfoVoListBean o2) {
                                return o1.getId().compareTo(o2.getId());
                            }
                        });
                        sets.addAll(list);
                        // fromArray with a single argument emits the whole list as one item, so
                        // onNext runs once per successful request.
                        return Observable.fromArray(new ArrayList<>(sets));
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<DeviceInfoVoListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DeviceInfoVoListBean> groupEntities) {
                        mRootView.getVideosByIdsSuccess(groupEntities);
                    }

                    // The parent call hands the throwable to the injected RxErrorHandler; only
                    // after that is the view told the load failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getVideoByIdsFail();
                    }
                });
    }
}
