/*
 * The View only exposes its Activity; the Model adds nothing beyond IModel.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;

public interface ReportAddressContract {
    interface View extends com.jess.arms.mvp.IView {
        Activity getActivity();
    }


    interface Model extends IModel {

    }
}
