/*
 * Defines an MVP pair whose Model loads score and level info, looks up type codes and adds a
 * document at a LatLng with a description; the View declares only the score and level success
 * callback.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;

import com.amap.api.maps.model.LatLng;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    //对于经常使用的关于View的公共和重复逻辑的接口可以定义到BaseContract里

    interface View extends IView {

        void onGetScoreAndLevelInfoSuccess(UserLevelEntity entity);
    }

    interface Model extends IModel {

        Observable<UserLevelEntity> getScoreAndLevelInfo();

        Observable<List<TypeCode>> queryTypeCode(String type);

        Observable<EmptyEntity> addDocument(LatLng latLng, String description);
    }
}
