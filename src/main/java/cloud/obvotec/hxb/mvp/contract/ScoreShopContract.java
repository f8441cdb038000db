/*
 * Declares a View/Model pair for a score shop list; the Model's ScoreShopEntity result is what
 * getScoreShopSuccess receives.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScoreShopContract {
    interface View extends IView {
        Activity getActivity();

        void getScoreShopSuccess(ScoreShopEntity data);

        void getScoreShopFail(String msg);
    }


    interface Model extends IModel {
        /**
         * Paging values are passed as strings, with the page number before the page size.
         */
        Observable<ScoreShopEntity> getScoreShop(String userid,String pageNum, String pageSize);
    }
}
