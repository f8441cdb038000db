/*
 * Dagger members injector for MyScoreActivity. It keeps a single presenter provider, and
 * injectMembers takes one value from it and passes it to the base activity's injector, which sets
 * the presenter field. No other field of the activity is injected here.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import cloud.obvotec.hxb.mvp.presenter.MyScorePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreActivity_MembersInjector implements MembersInjector<MyScoreActivity> {
  private final Provider<MyScorePresenter> mPresenterProvider;

  public MyScoreActivity_MembersInjector(Provider<MyScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyScoreActivity> create(
      Provider<MyScorePresenter> mPresenterProvider) {
    return new MyScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyScoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
