/*
 * Loads data for a fragment-scoped news feed: the top banner list, paged news lists and a sign
 * call. Each request checks connectivity first, runs on the io scheduler with up to two retries
 * two seconds apart, delivers on the main thread and ends when the view's lifecycle reaches
 * DESTROY. getNewsList chooses between two model calls by the first element of bdmType. For one
 * type's first page it converts the news items into victory items before passing them on. Every
 * onError skips the superclass call, so RxErrorHandler never sees these failures and the view gets
 * the throwable's message directly.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.NewsListContract;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.VictoryItemEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Receives its collaborators by injection; the model and view are handed to BasePresenter as
     * mModel and mRootView.
     */
    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown, so none of them outlive the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * When offline, the error callback receives the localized disconnect text instead of an
     * exception message, so the view handles both cases through one method.
     */
    public void getNewsTop() {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetNewsTopError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        // Always bound to FragmentEvent.DESTROY, whereas getNewsList picks the event by the view's
        // type.
        mModel.getNewsTop()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ContentListEntity<BannerItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ContentListEntity<BannerItemEntity> newsTopVo) {
                        mRootView.onGetNewsTopSuccess(newsTopVo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // t.getMessage() can be null for some exceptions, and the view receives it
                        // unchanged.
                        mRootView.onGetNewsTopError(t.getMessage());
                    }
                });
    }

    /**
     * pageIndex counts from 0, since the type 6 check treats 0 as the first page. bdmType may be
     * null, which selects the ordinary news list. When it is not null it needs at least one
     * element, because index 0 is read, and the whole array is passed on to the model.
     */
    public void getNewsList(int pageIndex, int pageSize, int[] bdmType) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onGetNewsListError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        // Type 7 is loaded as a column list
        if (bdmType != null && 7 == bdmType[0]) {
            // The compose picks the lifecycle event from the view's runtime type, so the request
            // can be bound to either an activity or a fragment view.
            mModel.getColumnList(pageIndex, pageSize, bdmType)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mRootView instanceof Activity ? RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY) :
                            RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ErrorHandleSubscriber<ContentListEntity<ColumnItemEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(ContentListEntity<ColumnItemEntity> newsListEntity) {
                            mRootView.onGetFloatingNewsListSuccess(newsListEntity);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // For a view that is not an Activity, errors from the column request
                            // are dropped and the view gets no callback at all.
                            if (mRootView instanceof Activity) {
                                mRootView.onGetNewsListError(t.getMessage());
                            }
                        }
                    });
        } else {
            mModel.getNewsList(pageIndex, pageSize, bdmType)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mRootView instanceof Activity ? RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY) :
                            RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ErrorHandleSubscriber<ContentListEntity<NewsItemEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(ContentListEntity<NewsItemEntity> newsListEntity) {
                            // The first page of type 6 is delivered as victory items
                            if (bdmType != null && bdmType[0] == 6 && pageIndex == 0) {
                                // For example, a page of three news items becomes three victory
                                // items in the same order, each carrying its title and its
                                // creation time. A null list yields an empty list, and
                                // onGetVictorySuccess is still called. Later pages of type 6 go to
                                // onGetNewsListSuccess instead.
                                List<NewsItemEntity> newsList = newsListEntity.getList();
                                List<VictoryItemEntity> list = new ArrayList<>();
                                if (newsList != null) {
                                    for (NewsItemEntity newsItem : newsList) {
                                        VictoryItemEntity victoryItem = new VictoryItemEntity();
                                        // The creation time is parsed as yyyy.MM.dd with the
                                        // default locale into milliseconds; a new formatter is
                                        // created for each item.
                                        victoryItem.setOldCreateTime(TimeUtils.string2Millis(newsItem.getCreateTime(), new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())));
                                        victoryItem.setTitle(newsItem.getTitle());
                                        list.add(victoryItem);
                                    }
                                }
                                mRootView.onGetVictorySuccess(list);
                            } else {
                                mRootView.onGetNewsListSuccess(newsListEntity);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            mRootView.onGetNewsListError(t.getMessage());
                        }
                    });
        }
    }


    /**
     * Follows the getNewsTop pattern and is bound to FragmentEvent.DESTROY; on success the view
     * receives the SignEntity.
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
                        mRootView.onSignError(t.getMessage());
                    }
                });
    }

}
