/*
 * Defines the MVP pair for a score record list queried by page number, page size and type code,
 * with View callbacks for the entity or an error message.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GetScoreContract {

    interface Model extends IModel {

        Observable<MyScoreRecordEntity> getMyScoreRecordList(int pageNum, int pageSize, int typeCode);
    }

    interface View extends IView {

        void onGetMyScoreRecordListSuccess(MyScoreRecordEntity entity);

        void onGetMyScoreRecordListError(String message);
    }
}
