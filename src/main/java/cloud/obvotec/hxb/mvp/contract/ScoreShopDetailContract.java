/*
 * Declares a View/Model pair for redeeming one item. consumeScore takes a user id and a goods id,
 * and its EmptyEntity result carries nothing, so consumeSuccess takes no arguments.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScoreShopDetailContract {
    interface View extends IView{
        Activity getActivity();
        void consumeSuccess();
        void consumeFail(String msg);
    }


    interface Model extends IModel{
        Observable<EmptyEntity> consumeScore(String userId,String goodsId);
    }
}
