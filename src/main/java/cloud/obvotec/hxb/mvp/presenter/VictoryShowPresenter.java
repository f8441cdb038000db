package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.VictoryShowContract;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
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
 * 战果展示：分页获取战果资讯
 */
@ActivityScope
public class VictoryShowPresenter extends BasePresenter<VictoryShowContract.Model, VictoryShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public VictoryShowPresenter(VictoryShowContract.Model model, VictoryShowContract.View rootView) {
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
     * 获取战果列表，page 从 0 开始
     * <p>
     * A success without a body is an empty page. The view shows a failure text itself, so the
     * shared handler is skipped for it.
     */
    public void getNewsList(int page, int pageSize) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetNewsListError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getNewsList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ContentListEntity<NewsItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ContentListEntity<NewsItemEntity> entity) {
                        mRootView.onGetNewsListSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof SuccessNullException) {
                            ContentListEntity<NewsItemEntity> empty = new ContentListEntity<>();
                            empty.setList(new ArrayList<>());
                            mRootView.onGetNewsListSuccess(empty);
                        } else {
                            mRootView.onGetNewsListError(errorMessage(t));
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
