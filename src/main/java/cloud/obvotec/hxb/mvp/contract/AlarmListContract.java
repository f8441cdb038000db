/*
 * Declares a View and Model pair that add nothing to the framework base interfaces.
 */
package cloud.obvotec.hxb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AlarmListContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
