/*
 * Sends the main screen's requests through the Retrofit UserService obtained from the repository
 * manager: score and level info, type codes, and a location record built by addDocument. Each
 * reply passes through ResponseHandler.handleResult before the caller subscribes. Gson and
 * Application are constructor-injected and cleared in onDestroy.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MainContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.DocumentRequest;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.ObjBean;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<UserLevelEntity> getScoreAndLevelInfo() {

        // The score request carries an empty body.
        EmptyEntity entity = new EmptyEntity();

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getScoreAndLevelInfo(entity)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<EmptyEntity> addDocument(LatLng latLng, String address) {

        DocumentRequest<ObjBean> documentRequest = new DocumentRequest<>();

        ObjBean bean = new ObjBean();

        // One random UUID serves as both the record id and the request id, so the two always
        // match.
        String id = UUID.randomUUID().toString();
        bean.setId(id);
        bean.setAddress(address);
        // Coordinates are sent as text via String.valueOf, e.g. a latitude of 31.5 becomes "31.5".
        // A null latLng throws NullPointerException here before any request is made.
        bean.setLatitude(String.valueOf(latLng.latitude));
        bean.setLongitude(String.valueOf(latLng.longitude));
        // User id and phone number are read from SPUtils at call time, so they reflect whatever
        // was stored last under these keys.
        bean.setUserId(SPUtils.getInstance().getString("uid"));
        bean.setUserMobile(SPUtils.getInstance().getString("config_last_user_phone_number"));


        documentRequest.setId(id);
        // The column id is the fixed string "app_gis" for every record this method sends.
        documentRequest.setColumnId("app_gis");
        documentRequest.setObj(bean);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addDocumentMap(documentRequest)
                .compose(ResponseHandler.handleResult());
    }

    @Override
    public Observable<List<TypeCode>> queryTypeCode(String temp) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryTypeCode(new EmptyEntity())
                .compose(ResponseHandler.handleResult());
    }
}
