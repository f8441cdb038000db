package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.MyReportContract;
import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的线索：分页获取本人上报的线索
 */
@ActivityScope
public class MyReportPresenter extends BasePresenter<MyReportContract.Model, MyReportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyReportPresenter(MyReportContract.Model model, MyReportContract.View rootView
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
     * 获取线索列表，page 从 0 开始
     * <p>
     * A success without a body is delivered as an empty page, so the view can end its refresh and
     * show the empty state.
     */
    public void getClueList(int page, int pageSize) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetClueListError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getClueList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ContentListEntity<ClueItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ContentListEntity<ClueItemEntity> entity) {
                        mRootView.onGetClueListSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof SuccessNullException) {
                            ContentListEntity<ClueItemEntity> empty = new ContentListEntity<>();
                            empty.setList(new ArrayList<>());
                            mRootView.onGetClueListSuccess(empty);
                        } else {
                            // The view shows the text itself, so the shared handler is skipped
                            // here to avoid a second notice.
                            mRootView.onGetClueListError(errorMessage(t));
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
