/*
 * Supplies a MapChildFragment with its presenter for dependency injection. The injector holds a
 * Provider, and each injectMembers call asks it for a MapChildPresenter. It hands that presenter
 * to the BaseFragment injector, which sets the fragment's mPresenter.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import cloud.obvotec.hxb.mvp.presenter.MapChildPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapChildFragment_MembersInjector implements MembersInjector<MapChildFragment> {
  private final Provider<MapChildPresenter> mPresenterProvider;

  public MapChildFragment_MembersInjector(Provider<MapChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapChildFragment> create(
      Provider<MapChildPresenter> mPresenterProvider) {
    return new MapChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapChildFragment instance) {
    // Calls get() anew on every injection; whether the same presenter instance comes back is up to
    // the Provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
