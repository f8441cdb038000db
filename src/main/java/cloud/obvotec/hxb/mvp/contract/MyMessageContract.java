/*
 * Defines the MVP pair for a paged message list: the Model takes a page number and row count and
 * emits a ContentListEntity of MsgEntity, and the View gets success, failure and exposes its
 * Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.MsgEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyMessageContract {

    interface View extends IView {

        void getMsgSuccess(ContentListEntity<MsgEntity> msg);

        void getMsgFail();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<ContentListEntity<MsgEntity>> getMsgList(int page, int rows);

    }
}
