/*
 * Empty View/Model pair; both only inherit the base IView and IModel members.
 */
package cloud.obvotec.hxb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RealConfirmContract {
    interface View extends IView{

    }


    interface Model extends IModel{

    }
}
