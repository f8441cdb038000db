/*
 * Defines the MVP pair for an update check: the Model's parameterless checkUpdate emits an
 * AppUpdateEntity, and the View is asked to show an update dialog.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.AppUpdateEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AppUpdateContract {

    interface Model extends IModel {

        Observable<AppUpdateEntity> checkUpdate();
    }

    interface View extends IView {

        /**
         * isForce:false 不强制                 true 强制
         * version：       版本号
         * desc：          描述
         */
        void showUpdateDialog(boolean isForce, String version, String desc);

    }
}
