/*
 * Defines the MVP pair for updating a user name: the Model sends the name and user id, and the
 * View gets success, failure and exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ModifyNicknameContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

        void updateSuccess();

        void updateFail();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<EmptyEntity> updateUserInfo(String username,String userId);
    }
}
