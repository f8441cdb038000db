/*
 * Sends the two network requests of account registration: one asks for an SMS verification code,
 * and one submits the new account. Each method fills a new request entity, obtains UserService
 * from the repository manager and passes the call through ResponseHandler.handleResult(). The
 * registration request also reads a stored operation id from SPUtils, so ocId carries whatever
 * SPUtils returns when that key has never been saved.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.RegisterContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.SmsRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserRequestEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EmptyEntity> getSMSCode(String username, String code) {
        SmsRequestEntity smsRequestEntity = new SmsRequestEntity();
        smsRequestEntity.setUsername(username);
        // The service name is a fixed constant sent with every code request from this model, not a
        // value taken from the caller.
        smsRequestEntity.setServiceName("APP_USER_REGIST");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSMSCode(smsRequestEntity).compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<UserEntity> register(String username, String password, String code) {
        UserRequestEntity userRequestEntity = new UserRequestEntity();
        userRequestEntity.setUsername(username);
        userRequestEntity.setPassword(password);
        userRequestEntity.setVerificationCode(code);
        // The user type is always the fixed string "4", whatever the caller passes.
        userRequestEntity.setUserType("4");
        // Read at call time rather than at construction, so a value saved after this model was
        // created is still picked up.
        userRequestEntity.setOcId(SPUtils.getInstance().getString("config_operation_id"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(userRequestEntity).compose(ResponseHandler.handleResult());
    }
}
