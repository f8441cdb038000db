/*
 * Defines the MVP pair for loading the Cyqz configuration as an OperationEntity, with View
 * callbacks for success and for an error carrying a message string.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.OperationEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CyqzConfigContract {

    interface Model extends IModel {

        Observable<OperationEntity> getCyqzConfig();
    }

    interface View extends IView {

        void onGetCyqzConfigSuccess(OperationEntity entity);

        void onGetCyqzConfigError(String message);
    }
}
