/*
 * Supplies the main screen's view, pager adapter and model to injection under activity scope. The
 * constructor stores the caller's view and fragment manager. The provider methods hand these out
 * or build from them.
 */
package cloud.obvotec.hxb.di.module;

import androidx.fragment.app.FragmentManager;

import cloud.obvotec.hxb.mvp.contract.MainContract;
import cloud.obvotec.hxb.mvp.model.MainModel;
import cloud.obvotec.hxb.mvp.ui.adapter.MainPagerAdapter;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule{

  private MainContract.View view;
  private FragmentManager fragmentManager;
  /**
   * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MainModule(MainContract.View view, FragmentManager fragmentManager) {
    this.view = view;
    this.fragmentManager = fragmentManager;
  }

  @ActivityScope
  @Provides
  MainContract.View provideMainView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MainPagerAdapter provideMainPagerAdapter() {
    // Each call builds a fresh adapter over the stored fragment manager. Activity scope keeps one
    // adapter per component.
    return new MainPagerAdapter(fragmentManager);
  }

  @ActivityScope
  @Provides
  MainContract.Model provideMainModel(MainModel model){
    return model;
  }

}
