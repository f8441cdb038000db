package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.contract.RegisterContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册：获取短信验证码、注册
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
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
     * 获取短信验证码
     * <p>
     * The view has no failure callback: a failure is shown by the shared handler and the button
     * stays usable. The reply has no body, so an empty success reply is the usual success.
     */
    public void getSMSCode(String phone, String type) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.getSMSCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<EmptyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyEntity entity) {
                        mRootView.onGetSMSCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof SuccessNullException) {
                            mRootView.onGetSMSCodeSuccess();
                        }
                    }
                });
    }

    /**
     * 注册
     * <p>
     * The view shows its dialog only for a non-empty message, so the loading text is passed. The
     * view shows a failure text itself, so the shared handler is skipped for it.
     */
    public void register(String phone, String password, String code) {
        if (!NetworkUtils.isConnected()) {
            mRootView.onRegisterError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.register(phone, password, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading(Utils.getContext().getResources().getString(R.string.tip_loading)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        mRootView.onRegisterSuccess(userEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A registration answered without a body still created the account.
                        if (t instanceof SuccessNullException) {
                            mRootView.onRegisterSuccess(null);
                        } else {
                            mRootView.onRegisterError(errorMessage(t));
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
