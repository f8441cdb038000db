/*
 * An activity-scoped model for two user-profile requests sent through UserService. One uploads an
 * avatar image as a multipart part; the other saves the user's name, identity number and avatar
 * URL. Both results pass through ResponseHandler's transformer and come back as Observables. The
 * repository manager is constructor-injected, while Gson and Application are set afterwards by
 * UploadUserModel_MembersInjector.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.UploadUserContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.ChangeUserRequest;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class UploadUserModel extends BaseModel implements UploadUserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UploadUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ImageUrlEntity> uploadAvatar(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadHeaderImage(file)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> uploadUserInfo(String userId, String name, String id, String avatar) {
        // Note how the parameters map into the request: userId becomes the request id, and the id
        // argument becomes the identity card number. The login name is not a parameter at all; it
        // is read from SPUtils under the config_last_user_phone_number key, so it reflects
        // whatever was stored there earlier.
        ChangeUserRequest request = new ChangeUserRequest();
        request.setId(userId);
        request.setRealName(name);
        request.setIdentityCardNum(id);
        request.setFaceUrl(avatar);
        request.setLoginName(SPUtils.getInstance().getString("config_last_user_phone_number"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeUser(request)
                .compose(ResponseHandler.handleResult());
    }
}
