/*
 * Declares an MVP pair whose View only exposes its Activity and whose Model adds no methods.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MapNearbyContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
