/*
 * Token-check View/Model pair: the Model returns an untyped Observable, and the View gets ok and
 * fail callbacks that take no arguments.
 */
package cloud.obvotec.hxb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TokenContract {
    interface View extends IView {
        void tokenFail();
        void tokenOk();
    }


    interface Model extends IModel {
        Observable<Object>  checkUpdateToken();
    }
}
