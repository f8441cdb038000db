/*
 * Defines the MVP pair for alarm records: the Model returns an RxJava Observable of a list entity
 * built from an AlarmInfoRequest.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoRequest;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AlarmInfoContract {

    interface Model extends IModel {

        Observable<ListBaseEntity<AlarmInfoEntity>> getAlarmInfo(AlarmInfoRequest pageInfo);

    }

    interface View extends IView {

        void getAlarmInfoSuccess(ListBaseEntity<AlarmInfoEntity> data);

        /**
         * Takes no argument, so the View gets no error detail.
         */
        void getAlarmInfoFail();
    }
}
