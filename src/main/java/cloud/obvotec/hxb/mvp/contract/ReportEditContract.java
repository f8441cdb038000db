/*
 * Declares a View/Model pair for editing and sending a clue report. submitClue posts a map from
 * names to OkHttp RequestBody values and returns a ClueAttachmentUploadResponse, while
 * uploadClueMessage sends an EventEntity. The View is handed the Disposable of each request, so
 * each pending request can be disposed from the View. It also gets success and error callbacks for
 * the upload.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ClueAttachmentUploadResponse;
import cloud.obvotec.hxb.mvp.model.entity.EventEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ReportEditContract {
    interface View extends IView {

        Activity getActivity();

        void onUploadClueMessageSuccess();

        void onUploadClueMessageError();

        /**
         * 获取上传线索信息的Disposable
         *
         * @param disposable
         */
        void setUploadClueMessageDisposable(Disposable disposable);

        /**
         * 获取提交线索信息的Disposable
         *
         * @param disposable
         */
        void setSubmitClueDisposable(Disposable disposable);

    }

    interface Model extends IModel {

        Observable<ClueAttachmentUploadResponse> submitClue(Map<String, RequestBody> subRequestBody);

        // 上传线索信息
        Observable<Object> uploadClueMessage(EventEntity subRequsetBody);

    }
}
