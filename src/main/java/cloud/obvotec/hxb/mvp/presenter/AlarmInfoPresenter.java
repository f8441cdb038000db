package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.AlarmInfoContract;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoRequest;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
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
 * 告警信息：按偏移分页查询告警
 */
@FragmentScope
public class AlarmInfoPresenter extends BasePresenter<AlarmInfoContract.Model, AlarmInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public AlarmInfoPresenter(AlarmInfoContract.Model model, AlarmInfoContract.View rootView) {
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
     * 获取告警信息
     * <p>
     * Offline the view still gets getAlarmInfoFail, so its refresh spinner stops. An empty
     * success reply is a page without alarms.
     */
    public void getAlarmInfo(AlarmInfoRequest request) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            mRootView.getAlarmInfoFail();
            return;
        }
        mModel.getAlarmInfo(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ListBaseEntity<AlarmInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ListBaseEntity<AlarmInfoEntity> entity) {
                        mRootView.getAlarmInfoSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.getAlarmInfoSuccess(new ListBaseEntity<>());
                        } else {
                            mRootView.getAlarmInfoFail();
                        }
                    }
                });
    }
}
