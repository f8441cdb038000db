/*
 * Defines an MVP pair whose Model calls zhuxiaoUser with userIdEnc, uploads an avatar as a
 * multipart file part that yields an ImageUrlEntity, and updates the avatar URL; the View gets
 * success and failure callbacks for zhuxiao and upload and exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ImageUrlEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface MySettingsContract {

    interface View extends IView {

        void zhuxiaoSuccess();

        void zhuxiaoFail();

        void uploadSuccess();

        void uploadFail();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<EmptyEntity> zhuxiaoUser(String userIdEnc);

        Observable<ImageUrlEntity> uploadAvatar(MultipartBody.Part filePart);

        Observable<EmptyEntity> updateUserAvatar(String avatarUrl);
    }
}
