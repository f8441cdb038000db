/*
 * Activity-scoped model that sends user feedback through UserService. It builds a FeedbackRequest
 * from the text and an optional mobile number, posts it and composes ResponseHandler.handleResult
 * typed to Object. Gson and Application are field-injected and cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import cloud.obvotec.hxb.mvp.contract.FeedbackContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.FeedbackRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Object> feedback(String content, String mobile) {
        FeedbackRequest request = new FeedbackRequest();
        // The app id is the same fixed literal for every request, independent of the caller.
        request.setAppId("4");
        request.setContent(content);
        // TextUtils.isEmpty covers both null and "", so with either value the mobile field is
        // simply left unset on the request.
        if (!TextUtils.isEmpty(mobile))
            request.setMobileNo(mobile);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .feedback(request)
                .compose(ResponseHandler.<Object>handleResult());
    }
}
