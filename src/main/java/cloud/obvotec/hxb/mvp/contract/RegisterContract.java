/*
 * Declares a View/Model pair for registration: the Model requests an SMS code for a phone and
 * registers a user, each returning an Observable.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserEntity;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends com.jess.arms.mvp.IView {
        Activity getActivity();

        void onRegisterSuccess(UserEntity result);

        void onRegisterError(String msg);

        /**
         * Takes no arguments, because getSMSCode yields only an EmptyEntity, unlike
         * onRegisterSuccess, which receives the UserEntity.
         */
        void onGetSMSCodeSuccess();

    }


    interface Model extends IModel {

        /**
         * type is a plain string passed along with the phone number.
         */
        Observable<EmptyEntity> getSMSCode(final String phone, final String type);

        Observable<UserEntity> register(final String name, final String password, final String validateCode);

    }
}
