/*
 * Declares a View/Model pair for a score history list. The Model's ScoreOrderEntity result is what
 * the View's success callback takes, and the fail callback takes no arguments.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ScoreOrderEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScoreHistoryContract {
    interface View extends IView {
        Activity getActivity();
        void getHistorySuccess(ScoreOrderEntity data);
        void getHistoryFail();
    }


    interface Model extends IModel {
        //积分记录获取
        Observable<ScoreOrderEntity> getScoreHistory(String userid,String pageNum, String pageSize);
    }
}
