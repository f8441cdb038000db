/*
 * Builds the network calls behind a settings screen: uploading an avatar image, pointing the
 * stored user record at a new avatar URL, and sending an account state change for a given id. Each
 * method gets the UserService Retrofit interface from the repository manager and calls one
 * endpoint. It then passes the result through ResponseHandler.handleResult(), so callers subscribe
 * to an Observable of the response entity. uploadAvatar returns an ImageUrlEntity, while
 * updateUserAvatar takes a plain URL string.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MySettingsContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserHeaderRequest;
import cloud.obvotec.hxb.mvp.model.entity.ValidUserRequest;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MySettingsModel extends BaseModel implements MySettingsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MySettingsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup. The Gson and Application references are dropped here, so no
        // code may use them once the model is destroyed.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ImageUrlEntity> uploadAvatar(MultipartBody.Part part) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadHeaderImage(part)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> updateUserAvatar(String url) {
        UserHeaderRequest userHeaderEntity = new UserHeaderRequest();
        // The user id is read from SPUtils under the key "uid" when this method is called, not
        // when the Observable is subscribed. A uid saved afterwards does not reach a request that
        // was already built.
        userHeaderEntity.setId(SPUtils.getInstance().getString("uid"));
        userHeaderEntity.setUserAvatarUrl(url);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .changeUserAvatar(userHeaderEntity)
                .compose(ResponseHandler.handleResult());

    }

    @Override
    public Observable<EmptyEntity> zhuxiaoUser(String id) {
        ValidUserRequest validUserEntity = new ValidUserRequest();
        // Unlike updateUserAvatar, the id comes from the caller rather than from SPUtils, and the
        // state code on the next line is fixed.
        validUserEntity.setId(id);
        validUserEntity.setValidState(104405);

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .zhuxiaoUser(validUserEntity)
                .compose(ResponseHandler.handleResult());
    }
}
