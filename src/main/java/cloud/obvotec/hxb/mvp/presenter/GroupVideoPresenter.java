/*
 * Builds a per-group device summary for a fragment: each group's id, name, device count and online
 * count. getAllVideos first requests the group list, passes it to the view, then requests the
 * video entities for those group ids. Each entity becomes a GroupVideoNewEntity. A local groupList
 * shared by both flatMap steps carries group names from the first response to the second. Results
 * arrive on the main thread, and the injected fields are set after construction and cleared in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.GroupVideoContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoNewEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class GroupVideoPresenter extends BasePresenter<GroupVideoContract.Model, GroupVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GroupVideoPresenter(GroupVideoContract.Model model, GroupVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected references are dropped; getAllVideos
        // passes mErrorHandler to its subscriber, so it is meant to run while the fragment is
        // alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取设备列表
     *
     */
    public void getAllVideos() {
        // With no connection only a snackbar is shown, and the view receives neither a success nor
        // a failure callback.
        if (!NetworkUtils.isConnected()) {
            ArmsUtils.snackbarText(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        // Created once per call and captured by both flatMap functions: the first fills it, the
        // second looks up group names in it.
        List<GroupEntity> groupList = new ArrayList();
        // RetryWithDelay(1, 2) sits after both flatMap steps, so its single retry, two seconds
        // later, subscribes to getGroupIds again and repeats the whole chain. That includes the
        // empty-group error below. bindUntilEvent disposes the chain at the fragment's DESTROY
        // event.
        mModel.getGroupIds().subscribeOn(Schedulers.io())
                .flatMap(new Function<List<GroupEntity>, ObservableSource<List<GroupVideoEntity>>>() {
                    @Override
                    public ObservableSource<List<GroupVideoEntity>> apply(List<GroupEntity> stringList) throws Exception {
                        List<String> groupIds = new ArrayList();
                        // Cleared on every pass, so a retry that runs this step again does not
                        // append the same groups twice.
                        groupList.clear();
                        if (stringList != null && !stringList.isEmpty()) {
                            groupList.addAll(stringList);
                            for (GroupEntity entity : stringList) {
                                groupIds.add(String.valueOf(entity.id));
                            }
                        } else {
                            // A null or empty group list turns into an error, so the video request
                            // is skipped. After the one retry the view ends up in
                            // getVideoByIdsFail.
                            return Observable.<List<GroupVideoEntity>>error(new ApiException(""));
                        }
                        // This runs before observeOn, so the view callback executes on the thread
                        // that emitted the group list rather than on the main thread.
                        mRootView.getGroupList(groupList);
                        // Group ids are sent as strings made with String.valueOf, the same form
                        // the next step compares against when it looks up names.
                        return mModel.getVideosByIds(groupIds);
                    }
                })
                .flatMap(new Function<List<GroupVideoEntity>, ObservableSource<List<GroupVideoNewEntity>>>() {
                    @Override
                    public ObservableSource<List<GroupVideoNewEntity>> apply(List<GroupVideoEntity> groupVideoEntities) throws Exception {
                        List<GroupVideoNewEntity> list = new ArrayList();
                        if (groupVideoEntities != null && !groupVideoEntities.isEmpty()) {
                            for (GroupVideoEntity groupVideoEntity : groupVideoEntities) {
                                GroupVideoNewEntity newEntity = new GroupVideoNewEntity();
                                String groupId = groupVideoEntity.getGroupId();
                                newEntity.setGroupId(groupId);
                                // Linear search over the stored groups: if several ids match, the
                                // last one's name wins, and if none match, setName is never called
                                // for this entry.
                                for (GroupEntity entity : groupList) {
                                    if (String.valueOf(entity.id).equals(groupId)) {
                                        newEntity.setName(entity.groupName);
                                    }
                                }
                                List<DeviceInfoVoListBean> deviceInfoVoList = groupVideoEntity.getDeviceInfoVoList();
                                if (deviceInfoVoList != null && !deviceInfoVoList.isEmpty()) {
                                    newEntity.setTotalCount(deviceInfoVoList.size());
                                    int onLine = 0;
                                    for (DeviceInfoVoListBean bean : deviceInfoVoList) {
                                        // A device counts as online only when its status is
                                        // exactly the string "1". For example, statuses "1", "0",
                                        // "1" give a total count of 3 and an online count of 2.
                                        if ("1".equals(bean.getDeviceStatus())) {
                                            onLine++;
                                        }
                                    }
                                    newEntity.setOnLineCount(onLine);
                                } else {
                                    // A group with a null or empty device list is still included,
                                    // with both counts set to zero.
                                    newEntity.setTotalCount(0);
                                    newEntity.setOnLineCount(0);
                                }
                                list.add(newEntity);
                            }
                        }
                        // Emits the whole summary list as a single item; its order follows the
                        // order of the video response.
                        return Observable.fromArray(list);
                    }
                })
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<GroupVideoNewEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GroupVideoNewEntity> groupEntities) {
                        mRootView.getVideosByIdsSuccess(groupEntities);
                    }

                    // Runs only after the retry has been used up. The error handler processes the
                    // throwable first, then the view is told the load failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getVideoByIdsFail();
                    }
                });
    }
}
