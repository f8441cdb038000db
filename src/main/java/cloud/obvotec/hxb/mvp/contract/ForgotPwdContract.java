/*
 * Defines the MVP pair for resetting a password: the Model requests an SMS code for a phone and
 * flag, and updates the password with phone, new password and a code; the View gets a success and
 * a failure callback for each step and exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ForgotPwdContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

        Activity getActivity();

        void getSMSSuccess();

        void getSMSFail();

        void updatePasswordSuccess();

        void updatePasswordFail();
    }

    interface Model extends IModel {

        Observable<EmptyEntity> getSMSCode(String phone, String flag);

        Observable<EmptyEntity> updatePassword(String phone, String password, String code);
    }
}
