/*
 * Declares a View/Model pair for updating a user profile and uploading an avatar as a
 * MultipartBody part.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface UploadUserContract {
    interface View extends IView{
        /**
         * Receives a String, not the ImageUrlEntity that uploadAvatar returns.
         */
        void uploadSuccess(String url);
        void uploadFail();
    }


    interface Model extends IModel{
        /**
         * Every field is a string, age included.
         */
        Observable<EmptyEntity> uploadUserInfo(String name,String gender,String age,String address);
        Observable<ImageUrlEntity> uploadAvatar(MultipartBody.Part avatar);
    }
}
