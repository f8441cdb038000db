/*
 * Declares a View/Model pair reduced to sign-in. sign returns an Observable of SignEntity, the
 * type onSignSuccess takes, and errors go to onSignError as a string.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VideoChildNewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onSignSuccess(SignEntity result);

        void onSignError(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<SignEntity> sign();
    }
}
