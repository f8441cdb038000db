/*
 * Fragment-scoped model with no data operations of its own. The constructor takes an
 * IRepositoryManager, Gson and Application are set as fields afterwards, and onDestroy releases
 * both.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.VideoGroupNewContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class VideoGroupNewModel extends BaseModel implements VideoGroupNewContract.Model {

  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public VideoGroupNewModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
