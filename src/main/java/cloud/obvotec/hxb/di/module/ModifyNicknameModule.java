/*
 * Supplies the nickname-editing screen's view, a loading dialog and a model under activity scope.
 * The view given to the constructor is both returned directly and used to reach the activity for
 * the dialog.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.ModifyNicknameContract;
import cloud.obvotec.hxb.mvp.model.ModifyNicknameModel;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyNicknameModule{

  private ModifyNicknameContract.View view;

  /**
   * 构建ModifyNicknameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public ModifyNicknameModule(ModifyNicknameContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ModifyNicknameContract.View provideModifyNicknameView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  LoadingDialog provideLoadingDialog(){
    // Reads the activity from the stored view when the dialog is requested, not at module
    // construction. A null view throws NullPointerException here.
    return new LoadingDialog(view.getActivity());
  }

  @ActivityScope
  @Provides
  ModifyNicknameContract.Model provideModifyNicknameModel(ModifyNicknameModel model){
    return model;
  }

}
