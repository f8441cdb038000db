/*
 * Binds MapChildModel as the implementation wherever MapChildContract.Model is requested, without
 * a provider body.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.MapChildContract;
import cloud.obvotec.hxb.mvp.model.MapChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MapChildModule{

  @Binds
  abstract MapChildContract.Model bindMapChildModel(MapChildModel model);

}
