/*
 * Defines the MVP pair for loading all cameras for a CameraListRequest as an
 * OrgCameraParentEntity, with View callbacks for success and failure.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.CameraListRequest;
import cloud.obvotec.hxb.mvp.model.entity.OrgCameraParentEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DevicesListWebContract {

    interface Model extends IModel {

        Observable<OrgCameraParentEntity> getAllCameras(CameraListRequest paramList);
    }

    interface View extends IView {

        void getListSuccess(OrgCameraParentEntity list);

        /**
         * The failure callback carries no error detail.
         */
        void getListFail();
    }
}
