package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.GetScoreContract;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 积分明细（获取 / 使用 / 全部三个列表共用）
 */
@ActivityScope
public class GetScorePresenter extends BasePresenter<GetScoreContract.Model, GetScoreContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GetScorePresenter(GetScoreContract.Model model, GetScoreContract.View rootView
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
     * 获取积分记录
     * <p>
     * A success without a body is an empty page, so the view shows its empty state. All three
     * views are fragments, so the request ends with the fragment.
     *
     * @param flow 1 获取，-1 使用，0 全部
     */
    public void getScoreRecord(int pageSize, int page, int flow) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetMyScoreRecordListError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getMyScoreRecordList(pageSize, page, flow)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<MyScoreRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MyScoreRecordEntity entity) {
                        mRootView.onGetMyScoreRecordListSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onGetMyScoreRecordListSuccess(new MyScoreRecordEntity());
                        } else {
                            mRootView.onGetMyScoreRecordListError(errorMessage(t));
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
