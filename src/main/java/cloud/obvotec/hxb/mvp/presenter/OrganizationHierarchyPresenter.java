package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.common.Constants;
import cloud.obvotec.hxb.mvp.contract.OrganizationHierarchyContract;
import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.DeviceListWithoutSubOrgEntity;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusEntity;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationDeviceStatusRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrganizationEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryOrganizationRequest;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;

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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 组织层级：本级设备、下级组织、各组织设备数
 * <p>
 * A refresh of the view runs queryDeviceListWithoutSubOrg, then queryOrganizations, then
 * countDeviceWithSubOrg; prefetchOrganizations is the probe made when a row is tapped.
 */
@FragmentScope
public class OrganizationHierarchyPresenter extends BasePresenter<OrganizationHierarchyContract.Model, OrganizationHierarchyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public OrganizationHierarchyPresenter(OrganizationHierarchyContract.Model model, OrganizationHierarchyContract.View rootView) {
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
     * 预查下级组织（limit 1）
     * <p>
     * Entries open the next organization level, none opens the device list. An empty success
     * reply is reported as empty.
     */
    public void prefetchOrganizations(QueryOrganizationRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onNetworkUnavailable();
            return;
        }
        mModel.queryOrganizations(request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ListBaseEntity<OrganizationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ListBaseEntity<OrganizationEntity> entity) {
                        mRootView.onPrefetchOrganizationStructure(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onPrefetchOrganizationStructureEmpty();
                        } else {
                            mRootView.onPrefetchOrganizationStructureError(t);
                        }
                    }
                });
    }

    /**
     * 获取下级组织
     * <p>
     * A reply without entries, or without a body, is reported as empty; otherwise the view gets
     * the reply, whose list it may change.
     */
    public void queryOrganizations(QueryOrganizationRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onNetworkUnavailable();
            return;
        }
        mModel.queryOrganizations(request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ListBaseEntity<OrganizationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ListBaseEntity<OrganizationEntity> entity) {
                        List<OrganizationEntity> list = entity.getList();
                        if (list == null || list.isEmpty()) {
                            mRootView.onGetOrganizationStructureEmpty();
                        } else {
                            // The view puts its own-devices row in front, so the list must be
                            // one it can change.
                            entity.setList(new ArrayList<>(list));
                            mRootView.onGetOrganizationStructure(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onGetOrganizationStructureEmpty();
                        } else {
                            mRootView.onGetOrganizationStructureError(t);
                        }
                    }
                });
    }

    /**
     * 查询本级设备（不含下级组织）
     * <p>
     * The view asks for one device only, to learn whether the organization holds devices of its
     * own. If it does, the view gets a row standing for them: its id is
     * {@link Constants#CLOUD_EYE_ORIGIN_ORG_ID} and it carries the organization's own device
     * counts; the view names it and sets its parent. With no own devices, or an empty reply, the
     * view gets null.
     */
    public void queryDeviceListWithoutSubOrg(String organizationId, CameraListRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onNetworkUnavailable();
            return;
        }
        mModel.queryDeviceListWithoutSubOrg(organizationId, request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<DeviceListWithoutSubOrgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListWithoutSubOrgEntity entity) {
                        mRootView.onQueryDeviceListWithoutSubOrg(toOwnDevicesRow(organizationId, entity));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onQueryDeviceListWithoutSubOrg(null);
                        } else {
                            mRootView.onQueryDeviceListWithoutSubOrgError(t);
                        }
                    }
                });
    }

    private OrganizationEntity toOwnDevicesRow(String organizationId, DeviceListWithoutSubOrgEntity entity) {
        boolean hasDevices = entity.getTotal() > 0 || (entity.getList() != null && !entity.getList().isEmpty());
        if (!hasDevices) {
            return null;
        }
        OrganizationDeviceStatusEntity status = entity.getDeviceStatusEntity();
        if (status == null) {
            // Without counts from the server only the total of the page query is known.
            status = new OrganizationDeviceStatusEntity();
            status.setOrganizationId(organizationId);
            status.setTotalCount((int) entity.getTotal());
        }
        OrganizationEntity row = new OrganizationEntity();
        row.setId(Constants.CLOUD_EYE_ORIGIN_ORG_ID);
        row.setOrganizationDeviceStatusEntity(status);
        return row;
    }

    /**
     * 统计各下级组织的设备数
     * <p>
     * Each count is attached to the organization of the same id in the given list (the rows the
     * view shows), so the view only needs to redraw. The list handed to the view can be changed
     * by it; an empty reply gives an empty list.
     */
    public void countDeviceWithSubOrg(List<OrganizationEntity> organizations, OrganizationDeviceStatusRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onNetworkUnavailable();
            return;
        }
        mModel.countDeviceWithSubOrg(request)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<OrganizationDeviceStatusEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<OrganizationDeviceStatusEntity> statusList) {
                        List<OrganizationDeviceStatusEntity> result = new ArrayList<>();
                        if (statusList != null) {
                            for (OrganizationDeviceStatusEntity status : statusList) {
                                if (status != null) {
                                    attachStatus(organizations, status);
                                    result.add(status);
                                }
                            }
                        }
                        mRootView.onGetCountDevice(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onGetCountDevice(new ArrayList<>());
                        } else {
                            mRootView.onGetCountDeviceError(t);
                        }
                    }
                });
    }

    /**
     * The own-devices row keeps its own counts and is never matched.
     */
    private void attachStatus(List<OrganizationEntity> organizations, OrganizationDeviceStatusEntity status) {
        if (organizations == null || status.getOrganizationId() == null) {
            return;
        }
        for (OrganizationEntity organization : organizations) {
            if (organization != null
                    && !Constants.CLOUD_EYE_ORIGIN_ORG_ID.equals(organization.getId())
                    && status.getOrganizationId().equals(organization.getId())) {
                organization.setOrganizationDeviceStatusEntity(status);
                break;
            }
        }
    }
}
