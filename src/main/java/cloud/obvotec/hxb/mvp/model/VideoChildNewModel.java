/*
 * Fragment-scoped model whose only network call is sign. The constructor receives the repository
 * manager, and Gson and Application are set as fields after construction. Those two fields are
 * therefore still null while the constructor runs.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.VideoChildNewContract;
import cloud.obvotec.hxb.mvp.model.api.ResponseHandler;
import cloud.obvotec.hxb.mvp.model.api.service.UserService;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoChildNewModel extends BaseModel implements VideoChildNewContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public VideoChildNewModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Runs the base cleanup first, then drops both injected references. Any later read of mGson or
   * mApplication gets null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Posts an empty request body to UserService.sign. ResponseHandler.handleResult is composed onto
   * the raw response to produce the SignEntity stream.
   */
  @Override
  public Observable<SignEntity> sign() {
    return mRepositoryManager
        .obtainRetrofitService(UserService.class)
        .sign(new EmptyEntity())
        .compose(ResponseHandler.handleResult());
  }
}
