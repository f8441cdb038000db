/*
 * Sends a user profile update built from an optional nickname and avatar URL through the user
 * Retrofit service; Gson and Application come in through the constructor and are released in
 * onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserUpdateEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyNicknameModel extends BaseModel implements ModifyNicknameContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModifyNicknameModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<EmptyEntity> updateUserInfo(String name, String url) {
        UserUpdateEntity userUpdateEntity = new UserUpdateEntity();
        if (!TextUtils.isEmpty(name)) {
            userUpdateEntity.setNickname(name);
        }
        if (!TextUtils.isEmpty(url)) {
            userUpdateEntity.setAvatarUrl(url);
        }
        // The service Observable passes through ResponseHandler.handleResult via compose before it
        // is returned to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(userUpdateEntity).compose(ResponseHandler.<EmptyEntity>handleResult());
    }
}
