/*
 * Activity-scoped model for the forgotten-password flow: one call asks the server for an SMS
 * verification code, and the other submits the new password with that code. Unlike the
 * field-injected models, Gson and Application arrive through the constructor into private fields.
 * onDestroy clears both after BaseModel's cleanup.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.ForgotPwdContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ForgetPswRequest;
import cloud.obvotec.hxb.mvp.model.entity.SmsRequestEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgotPwdModel extends BaseModel implements ForgotPwdContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgotPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<EmptyEntity> getSMSCode(String phone, String operationCenterId) {
        // The phone number is sent as the username, and the fixed service name tags this SMS
        // request as a password change.
        SmsRequestEntity request = new SmsRequestEntity();
        request.setUsername(phone);
        request.setServiceName("APP_USER_CHANGE_PASSWORD");
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSMSCode(request)
                .compose(ResponseHandler.<EmptyEntity>handleResult());
    }

    @Override
    public Observable<EmptyEntity> updatePassword(String phone, String newPsw, String code) {
        // Phone, new password and code are copied into the request as given; no format checks
        // happen here.
        ForgetPswRequest request = new ForgetPswRequest();
        request.setUserMobile(phone);
        request.setNewPassword(newPsw);
        // The operation center id is read from SPUtils under "config_operation_id" at call time,
        // not from a parameter. Whatever was stored under that key when the call is made goes into
        // the request.
        request.setOperationCenterId(SPUtils.getInstance().getString("config_operation_id"));
        request.setVerificationCode(code);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .updatePassword(request)
                .compose(ResponseHandler.<EmptyEntity>handleResult());
    }
}
