/*
 * Activity-scoped model with no methods beyond cleanup. The repository manager arrives through the
 * constructor, and Gson and Application are set as fields afterwards. onDestroy clears the two
 * fields after the base cleanup.
 */
package cloud.obvotec.hxb.mvp.model;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.VideoGroupsContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VideoGroupsModel extends BaseModel implements VideoGroupsContract.Model {

  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public VideoGroupsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

}
