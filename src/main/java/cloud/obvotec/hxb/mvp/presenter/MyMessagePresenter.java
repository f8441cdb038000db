/*
 * Loads one page of messages for the view and routes the outcome back to it. getMsg checks
 * connectivity, asks the model for the page, shows a loading indicator while the request runs, and
 * hands the list, an empty success or a failure to the view. The error handler, application, image
 * loader and app manager arrive by field injection after construction, so they are only usable
 * once the injector has run, and onDestroy drops them.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.MyMessageContract;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyMessagePresenter extends BasePresenter<MyMessageContract.Model, MyMessageContract.View> {
    /**
     * These fields are package-visible rather than private because
     * MyMessagePresenter_MembersInjector assigns them directly from the same package.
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
    public MyMessagePresenter(MyMessageContract.Model model, MyMessageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup the injected references are cleared, so the presenter holds none
        // of them once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMsg(int type, int page) {

        // With no connection the request is skipped entirely and only a text message is shown, so
        // neither getMsgSuccess nor getMsgFail is called and the view must not wait for either.
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }

        // The first subscribeOn puts the network call on the io scheduler, and the later
        // subscribeOn(mainThread) only affects the subscription step above it, so showLoading in
        // doOnSubscribe runs on the main thread while observeOn delivers results there too.
        mModel.getMsgList(type, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ContentListEntity<MsgEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ContentListEntity<MsgEntity> entity) {
                        mRootView.getMsgSuccess(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected error handler before
                        // the view learns the outcome.
                        super.onError(t);
                        // a successful response without content is reported as success with no data
                        if (t instanceof SuccessNullException) {
                            mRootView.getMsgSuccess(null);
                        } else {
                            mRootView.getMsgFail();
                        }
                    }
                });
    }
}
