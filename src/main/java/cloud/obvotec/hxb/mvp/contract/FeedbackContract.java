/*
 * Defines the MVP pair for sending feedback text and a contact string; the Model returns an
 * untyped Observable and the View gets success, failure and its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

        void feedbakSuccess();

        void feedbackFail();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<Object> feedback(String content, String contact);
    }
}
