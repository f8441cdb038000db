/*
 * Defines the MVP pair for obtainMoney, which takes a code, score id, user id and two extra
 * strings and emits an EmptyEntity; the View has success and failure callbacks.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MoneyBottomContract {

    interface Model extends IModel {

        Observable<EmptyEntity> obtainMoney(String code, String scoreId, String userId, String extraOne, String extraTwo);
    }

    interface View extends IView {

        void onObtainMoneySuccess(EmptyEntity entity);

        void onObtainMoneyFail();
    }
}
