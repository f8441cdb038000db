/*
 * Defines the MVP pair for fetching a MyLevelEntity through getMyLevel, with View callbacks for
 * success and failure.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyLevelContract {

    interface View extends IView {

        void getLevelSuccess(MyLevelEntity msg);

        void getLevelFail();

    }

    interface Model extends IModel {

        Observable<MyLevelEntity> getMyLevel();

    }
}
