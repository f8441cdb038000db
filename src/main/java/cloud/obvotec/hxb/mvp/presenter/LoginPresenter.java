/*
 * Logs a user in over the network and stores the result locally before telling the view. login
 * checks connectivity, fetches a public key from the model, RSA-encrypts the password with it and
 * sends the name plus ciphertext to the model's login call while the view shows a loading state.
 * On success it stores the user's id, phone number and face URL through SPUtils and saves
 * last-login info, then either reports success at once or first fetches and caches a type-code
 * list through queryTypeCodes. Offline or failed logins set has_login to false.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.RSAUtils;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.mvp.contract.LoginContract;
import cloud.obvotec.hxb.mvp.model.entity.PublicKeyEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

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

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber here, so errors from both the login chain and the
     * type-code query reach this shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * password must be non-null because its bytes are encrypted, and the view must stay attached
     * for loading and result callbacks. The method returns at once; the outcome arrives later
     * through onLoginSuccess, onLoginError (offline only) or the error handler.
     */
    public void login(final String loginName, final String password) {
        // The offline case never touches the model: has_login is reset and the view receives the
        // network_disconnect string.
        if (!NetworkUtils.isConnected()){
            SPUtils.getInstance().put("has_login", false);
            mRootView.onLoginError(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }

        // On failure retryWhen re-subscribes from getPublicKey, so each retry fetches a new key
        // and encrypts again; RetryWithDelay(2,2) allows up to two retries two seconds apart. The
        // later subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread, while the first subscribeOn(io) keeps the key request on io. doFinally hides
        // loading on success, error or disposal, and the chain is disposed when the activity
        // reaches DESTROY.
        mModel.getPublicKey().subscribeOn(Schedulers.io()).flatMap((Function<PublicKeyEntity, ObservableSource<UserEntity>>)
                publicKeyEntity -> {
                    String publicKeyStr = publicKeyEntity.getPublicKey();
                    // If encryption throws, the trace is printed and the error is passed on, so
                    // no login request goes out.
                    String encryptedPassword = "";
                    try {
                        // The key arrives as Base64 text and is decoded first; password.getBytes()
                        // uses the platform default charset.
                        byte[] encryptedPasswordBytes = RSAUtils.encryptByPublicKey(password.getBytes(), Base64.decode(publicKeyStr, Base64.DEFAULT));
                        // NO_WRAP keeps line breaks out of the Base64 ciphertext sent as the
                        // password value.
                        encryptedPassword = Base64.encodeToString(encryptedPasswordBytes, Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrowing compiles because Function.apply is declared to throw
                        // Exception; the error then travels down the chain to retryWhen.
                        throw e;
                    }
                    // Returning the login observable lets flatMap emit its UserEntity downstream.
                    return mModel.login(loginName, encryptedPassword);
                })
                .retryWhen(new RetryWithDelay(2,2))
                .doOnSubscribe(disposable -> mRootView.showLoading(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        // Runs on the main thread; uid is stored before the branch below, so it is
                        // kept even if the type-code query later fails.
                        SPUtils.getInstance().put("uid", userEntity.getId());
                        // Sets the typed name on the entity before saveLastLoginInfo, so the saved
                        // record carries it.
                        userEntity.setLoginName(loginName);
                        SPUtils.getInstance().put("config_last_user_phone_number",userEntity.getPhoneNum());
                        SPUtils.getInstance().put("config_last_user_faceurl", userEntity.getFaceUrl());

                        SaveUtils.saveLastLoginInfo(userEntity);

                        // A non-empty userSource other than "100101" reports success immediately;
                        // null, empty or "100101" runs the type-code query first. For example,
                        // "100102" succeeds now, while "" queries type codes.
                        if (!TextUtils.isEmpty(userEntity.getUserSource()) && !"100101".equals(userEntity.getUserSource())) {
                            mRootView.onLoginSuccess(userEntity);
                        } else {
                            queryTypeCodes(userEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to RxErrorHandler; has_login is then
                        // reset, as in the offline case.
                        super.onError(e);
                        SPUtils.getInstance().put("has_login", false);
                    }
                });
    }

    /**
     * Success for this branch is reported only after the query emits, so if it errors the view
     * never gets onLoginSuccess and the error goes to mErrorHandler.
     */
    private void queryTypeCodes(UserEntity userEntity) {
        // With observeOn(mainThread), onNext runs on the main thread, including the call to onLoginSuccess.
        mModel.queryTypeCode("130101")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<TypeCode>>(mErrorHandler) {
                    @Override
                    public void onNext(List<TypeCode> typeCodes) {
                        // A null list skips caching but still reports success.
                        if (typeCodes != null) {
                            List<TypeCode> typeList = new ArrayList<>();
                            for (TypeCode typeCode : typeCodes) {
                                // Keeps only entries whose own code equals the requested "130101";
                                // if none match, the empty list is still stored as "[]".
                                if ("130101".equals(typeCode.getTypeCode())) {
                                    typeList.add(typeCode);
                                }
                            }
                            // Uses the app component's Gson so the stored JSON follows the
                            // app-wide Gson setup; this needs the view's activity to still be
                            // available.
                            String json = ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                                    .gson()
                                    .toJson(typeList);
                            SPUtils.getInstance().put("type_json", json);
                        }
                        mRootView.onLoginSuccess(userEntity);
                    }
                });
    }
}
