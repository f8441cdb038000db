/*
 * Handles sign-in and related lookups against the Retrofit UserService obtained from the
 * repository manager. login chains two requests: it posts the credentials, stores the returned
 * token in SPUtils, then fetches the user's details with the returned user id. Callers therefore
 * receive a UserEntity rather than the token. getPublicKey and queryTypeCode are single requests
 * whose replies pass through ResponseHandler.handleResult. Gson and Application come in through
 * the constructor and are cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.LoginContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.IdRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.LoginRequestEntity;
import cloud.obvotec.hxb.mvp.model.entity.PublicKeyEntity;
import cloud.obvotec.hxb.mvp.model.entity.TokenEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<UserEntity> login(String loginName, String passwd) {

        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setLoginName(loginName);
        entity.setUserPassword(passwd);

        // If the login request or its result handling fails, the error reaches the caller and
        // flatMap never runs, so no token is written.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .login(entity)
                .compose(ResponseHandler.handleResult())
                .flatMap(new Function<TokenEntity, ObservableSource<UserEntity>>() {
                    // The token is stored before the user-info request starts, so a failure in
                    // that second request still leaves the new token saved.
                    @Override
                    public ObservableSource<UserEntity> apply(TokenEntity tokenEntity) throws Exception {

                        //保存token
                        SPUtils.getInstance().put("token", tokenEntity.getToken());

                        //查询用户详情
                        return queryUserInfo(tokenEntity.getUserId());
                    }
                });
    }

    @Override
    public Observable<UserEntity> queryUserInfo(String userId) {

        IdRequestEntity entity = new IdRequestEntity();
        entity.setId(userId);

        // The same userId travels twice, once as a separate argument and once inside the
        // IdRequestEntity body.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryUserInfo(userId, entity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<PublicKeyEntity> getPublicKey() {
        // Takes no input; the reply goes through the same result handling as the other calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPublicKey()
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<List<TypeCode>> queryTypeCode(String temp) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryTypeCode(new EmptyEntity())
                .compose(ResponseHandler.handleResult());
    }
}
