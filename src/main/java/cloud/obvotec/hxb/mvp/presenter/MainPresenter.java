package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import cloud.obvotec.hxb.mvp.contract.MainContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页：报警类型字典、积分等级、定位上报
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private static final String TAG = "MainPresenter";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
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
     * 查询报警类型字典
     * <p>
     * As at login, only the entries whose code is 130101 are kept and stored as JSON under
     * type_json, where the alarm screens read them. Nothing is shown; offline it does nothing.
     */
    public void queryTypeCodes() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.queryTypeCode("130101")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<TypeCode>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TypeCode> typeCodes) {
                        if (typeCodes == null) {
                            return;
                        }
                        List<TypeCode> typeList = new ArrayList<>();
                        for (TypeCode typeCode : typeCodes) {
                            if ("130101".equals(typeCode.getTypeCode())) {
                                typeList.add(typeCode);
                            }
                        }
                        String json = ArmsUtils.obtainAppComponentFromContext(mApplication)
                                .gson()
                                .toJson(typeList);
                        SPUtils.getInstance().put("type_json", json);
                    }
                });
    }

    /**
     * 获取积分和等级信息
     * <p>
     * Runs on every resume while logged in, so offline it stays silent instead of showing a
     * notice each time.
     */
    public void getScoreLevel() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        mModel.getScoreAndLevelInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<UserLevelEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserLevelEntity entity) {
                        mRootView.onGetScoreAndLevelInfoSuccess(entity);
                    }
                });
    }

    /**
     * 上报当前位置
     * <p>
     * Called by the periodic location updates. It is fire and forget: failures are only logged,
     * so a lost connection does not raise a notice every interval.
     */
    public void addDocument(LatLng latLng, String address) {
        if (latLng == null || !NetworkUtils.isConnected()) {
            return;
        }
        mModel.addDocument(latLng, address)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An empty success reply is the normal answer here.
                        if (!(t instanceof SuccessNullException)) {
                            Log.w(TAG, "addDocument failed: " + t);
                        }
                    }
                });
    }
}
