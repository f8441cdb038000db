/*
 * Defines the MVP pair for login: the Model offers login, a type code lookup, a user info query
 * and a public key fetch, each as an Observable, and the View gets a UserEntity or an error
 * message and exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.PublicKeyEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {

    interface Model extends IModel {

        Observable<UserEntity> login(String account, String encAes2);

        Observable<List<TypeCode>> queryTypeCode(String type);

        Observable<UserEntity> queryUserInfo(String userId);

        Observable<PublicKeyEntity> getPublicKey();
    }

    interface View extends IView {

        void onLoginSuccess(UserEntity entity);

        void onLoginError(String message);

        Activity getActivity();
    }
}
