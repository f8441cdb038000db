/*
 * Defines an MVP pair whose Model calls share with a type and user id and calls sign, both as
 * Observables; the View has success and failure callbacks for share, sign and storage.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyContract {

    interface View extends IView {

        void shareSuccess();

        void shareFail();

        void signSuccess(SignEntity msg);

        void signFail();

        void getStorageSuccess();

        void getStorageFail();
    }

    interface Model extends IModel {

        Observable<EmptyEntity> share(String type, String userId);

        Observable<SignEntity> sign();
    }
}
